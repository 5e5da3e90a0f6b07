package app.graphql.token

import com.netflix.mediaclient.StatusCode

/** What a web socket access token request gave: a [TokenResult] with the token and its nonce, or a [StatusError]. */
interface TokenOutcome {
    fun status(): StatusCode
    fun token(): String?
    fun nonce(): String?
}
