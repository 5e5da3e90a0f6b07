package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import app.agent.AgentManager
import app.agent.AgentManager2
import app.graphql.types.ProfileType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.nfgsdk.internal.PlatformClientContext
import license.MslLicenseAgentImpl
import syncmodel.ProfileSettings
import kotlin.coroutines.CoroutineContext

/**
 * The user agent's state and its profile cache (UserAgentImpl.userStateHolder; also called StateHolder): the signed-in
 * account ([user], its owner's guid in [state]), its profiles, the selected profile, and their copies in the prefs,
 * which UserAgentImpl.initialize reads back at the next start.
 */
class UserStateHolder(
    val clientContext: PlatformClientContext,
    val mainHandler: Handler,
    val agentManager: AgentManager,
    val coroutineContext: CoroutineContext,
) {
    val context: Context = clientContext.d()

    var profiles: MutableList<UserProfile>? = null
    var user: ProfileSettings? = null
    var primaryProfile: ProfileSettings? = null

    @Volatile
    var currentProfile: UserProfileImpl? = null
        private set

    /** Set once the selected profile was switched to on the server (ProfileSwitch), so it can play. */
    @Volatile
    var currentProfileActivated = false
        private set

    /** The MSL user of the signed-in account: its owner's guid. */
    val state = UserSession()

    val licenseAgentLazy: Lazy<MslLicenseAgentImpl> = lazy {
        (agentManager as AgentManager2).findAgent(MslLicenseAgentImpl::class.java) as MslLicenseAgentImpl
    }

    /** The id of the user whose MSL keys the device holds from an earlier run (null for none). */
    val deviceId: String?
        get() = StringPrefs.getString(context, USER_ID_KEY, null)

    val credentialRegistry: MSLUserCredentialRegistry = object : MSLUserCredentialRegistry {
        override val userId: String? get() = state.guid

        override fun rekeyEntry(userId: String?) {
            state.setGuid(userId)
        }
    }

    class UserSession {
        @Volatile
        var guid: String? = null
            private set

        fun setGuid(guid: String?) {
            this.guid = guid
        }
    }

    fun currentTag(): String = TAG

    /** The user of an earlier run, whose MSL keys are cached, is the current user again. */
    fun startLicenseFetch(userId: String?, profileType: ProfileType) {
        Log.d(TAG, "resume user %s (%s)", userId, profileType)
        state.setGuid(userId)
        val guid = StringPrefs.getString(context, CURRENT_PROFILE_KEY, null)
        currentProfile = profiles?.firstOrNull { it.profileGuid == guid } as UserProfileImpl?
    }

    fun getState(): UserAgent.UserState = when {
        user == null -> UserAgent.UserState.NOT_SIGNED_IN
        isProfileSelectionRequired() -> UserAgent.UserState.SIGNED_IN_FORCE_SELECT_PROFILE
        else -> UserAgent.UserState.SIGNED_IN
    }

    fun getUserState(): UserAgent.UserState = getState()

    /** A signed-in user must (re)select a profile: none is selected, or the selected one cannot play yet. */
    fun isProfileSelectionRequired(): Boolean = currentProfile == null || ProfileListWriter.isIncomplete(currentProfile)

    fun shouldShowProfileGate(): Boolean = user != null && isProfileSelectionRequired()

    /** [guid] is the signed-in account's owner: the account is signed in; the selection stays if it is its profile. */
    fun update(guid: String?, options: UpdateOptions) {
        Log.d(TAG, "update user %s %s", guid, options)
        user = primaryProfile ?: ProfileSettings(guid, null)
        StringPrefs.putString(context, USER_KEY, user!!.toJson())
        StringPrefs.putString(context, USER_ID_KEY, guid)
        val selected = currentProfile
        if (selected != null && profiles?.none { it.profileGuid == selected.profileGuid } != false) selectProfile(null, null)
    }

    /** [profileGuid] was switched to on the server, with the gamer access token it issued. */
    fun selectProfile(profileGuid: String?, gamerAccessToken: String?) {
        val profile = profiles?.firstOrNull { it.profileGuid == profileGuid } as UserProfileImpl?
        profile?.gamerAccessToken = gamerAccessToken
        currentProfile = profile
        currentProfileActivated = profile != null
        StringPrefs.putString(context, CURRENT_PROFILE_KEY, profile?.profileGuid)
        ProfileListWriter.write(context, profiles)
    }

    fun updateProfile(profile: UserProfile) {
        val list = profiles ?: return
        val index = list.indexOfFirst { it.profileGuid == profile.profileGuid }
        if (index >= 0) list[index] = profile
        if (currentProfile?.profileGuid == profile.profileGuid) currentProfile = profile as UserProfileImpl
        ProfileListWriter.write(context, list)
    }

    fun updateHandle(handle: String): Boolean {
        val profile = currentProfile ?: return false
        profile.fullHandle = handle
        updateProfile(profile)
        return true
    }

    fun onLogout(reason: UserAgent.LogoutReason) {
        Log.d(TAG, "logout: %s", reason)
        user = null
        primaryProfile = null
        profiles = null
        currentProfile = null
        currentProfileActivated = false
        state.setGuid(null)
        StringPrefs.remove(context, PROFILES_KEY)
        StringPrefs.remove(context, USER_KEY)
        StringPrefs.remove(context, USER_ID_KEY)
        StringPrefs.remove(context, CURRENT_PROFILE_KEY)
    }

    companion object {
        private const val TAG = "nf_user_state"

        /** The prefs keys of the profile cache (their names were lost in the rewrite; these stand in). */
        const val PROFILES_KEY = "nf_user_profiles"
        const val USER_KEY = "nf_user"
        const val USER_ID_KEY = "nf_user_id"
        const val CURRENT_PROFILE_KEY = "nf_current_profile"

        /** When the player last started a sign-in (loginUser, startSsoFlow). */
        const val LOGIN_TIME_KEY = "nf_last_login_attempt"
    }
}
