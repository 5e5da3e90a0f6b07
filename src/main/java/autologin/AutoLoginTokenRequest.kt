package autologin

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
        // The mutation (app.graphql.RemoveBlockMutation, to be CreateAutoLoginTokenMutation) is not in the build yet:
        // userAgent.graphQLRepository.execute(CreateAutoLoginTokenMutation(target)).data?.createAutoLoginToken
        // comes here with it; until then no token is had.
        Log.a("nf_AutoLoginTokenRequest", "createAutoLoginToken $target: the mutation is not in the build")
        return FetchResult(FetchStatus.Error, null)
    }
}
