package app.graphql.token

import com.netflix.mediaclient.StatusCode

/** The outcome of the push socket's access-token request: its status and, on success, the token and its nonce. */
interface TokenOutcome {
    fun status(): StatusCode

    fun token(): String?

    fun nonce(): String?
}
