package autologin

import app.graphql.RemoveBlockMutation
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import fetch.FetchResult
import fetch.FetchStatus
import graphql.AutoLoginTokenTarget

/**
 * Asks the server for an auto-login token (the createAutoLoginToken mutation, tokenScope [target]) for the signed-in
 * user, which the social web view's URL carries. The first commit names it but holds no source.
 */
class AutoLoginTokenRequest(private val userAgent: UserAgent, private val target: AutoLoginTokenTarget) {
    suspend fun execute(): FetchResult {
        val token = runCatching { userAgent.graphQLRepository.execute(RemoveBlockMutation(target)).data?.createAutoLoginToken }
            .onFailure { Log.a(TAG, "createAutoLoginToken failed: $it") }.getOrNull()
        return FetchResult(if (token != null) FetchStatus.Ok else FetchStatus.Error, token)
    }

    private companion object {
        const val TAG = "nf_AutoLoginTokenRequest"
    }
}
