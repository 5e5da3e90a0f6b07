package com.netflix.mediaclient.service.user

import app.account.ProfileFetcher
import app.telemetry.LoggingAgent
import app.telemetry.LogFlusher
import com.netflix.mediaclient.Log
import license.MslLicenseAgentImpl
import status.AppGlobals

/**
 * The user agent's profile selection (selectProfile): ProfileSwitch for [profileGuid] (with its PIN, if locked), then
 * the switched profile and the gamer access token the server issued for it become the user state's current profile.
 * The CL events of the profile that was current are sent first. Also called LegacyProfileSelector.
 */
class ProfileSelector(
    private val userAgent: UserAgentImpl,
    private val mslAgent: MslLicenseAgentImpl,
    private val loggingAgent: LoggingAgent,
) {
    suspend fun select(profileGuid: String?, profilePin: String?): UserAgent.ProfileSelectionResult {
        if (profileGuid == null || !userAgent.isUserLoggedIn()) {
            return UserAgent.ProfileSelectionResult(AppGlobals.PROFILE_ERROR, null)
        }
        (loggingAgent as? LogFlusher)?.flush()
        val result = ProfileFetcher(userAgent.graphQLRepository, profileGuid, profilePin).fetch()
        Log.d(TAG, "select %s: %s", profileGuid, result)
        val info = result.profileInfo
        if (!result.status.isSuccess() || info == null) {
            return UserAgent.ProfileSelectionResult(result.status, null)
        }
        userAgent.userStateHolder.selectProfile(info.profileId, info.token)
        return UserAgent.ProfileSelectionResult(result.status, info.profileId)
    }

    private companion object {
        const val TAG = "nf_profile_select"
    }
}

typealias LegacyProfileSelector = ProfileSelector
