package com.netflix.mediaclient.service.user

import android.os.Handler
import android.os.Looper
import app.graphql.NgpQuery
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import syncmodel.ProfileGroup

/**
 * The user agent's refreshProfiles: RefreshAccount (the signed-in account and its profiles) into the user state.
 * [force] refreshes even while no profile is selected.
 */
class FetchCoroutine(private val agent: UserAgentImpl) {
    suspend fun refresh(force: Boolean) {
        if (!agent.isUserLoggedIn() || (!force && agent.userStateHolder.currentProfile == null)) {
            Log.d(TAG, "refresh skipped")
            return
        }
        try {
            val fields = agent.graphQLRepository.execute(NgpQuery()).dataAssertNoErrors.account.accountFields
            val status: Status = Sync(agent).syncUserProfile(ProfileGroup(fields.label, fields.items))
            Log.d(TAG, "refresh: %s", status)
        } catch (e: ApolloException) {
            Log.w(TAG, "refresh failed: %s", e.message)
        }
    }

    private class Sync(agent: UserAgentImpl) :
        BaseUserProfileSync(Handler(Looper.getMainLooper()), agent, agent.userStateHolder.licenseAgentLazy.value)

    private companion object {
        const val TAG = "nf_profile_refresh"
    }
}
