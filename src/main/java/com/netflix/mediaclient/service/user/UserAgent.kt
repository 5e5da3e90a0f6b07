package com.netflix.mediaclient.service.user

import access.AccessResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The "UserAgent": the signed-in account, its profiles, sign-in, profile selection and logout. */
interface UserAgent : UserAgentInfo, Agent {
    /** The platform's context, which the user agent (as every agent) is made with. */
    val clientContext: PlatformClientContext

    suspend fun logoutUser(): Status

    /** The MSL user credentials of the signed-in user (VolleyAgent hands them to each MSL request). */
    fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry?

    /** The MSL user credentials of the given account. */
    fun getMSLUserCredentialRegistry(accountId: String?): MSLUserCredentialRegistry?

    suspend fun performSharedLogoutCheck(): Boolean

    suspend fun refreshProfiles(z: Boolean)

    suspend fun requestNgpAccessLogout(logoutReason: LogoutReason): Status

    suspend fun requestSharedLogout(): Status

    suspend fun selectProfile(profileGuid: String?, profilePin: String?): ProfileSelectionResult

    suspend fun setHandle(handle: String): Boolean

    /** Signs the player in with the SSO token that another Netflix app shares, if any; where that leads. */
    suspend fun startSsoFlow(): AccessResult

    enum class UserState {
        NOT_SIGNED_IN,
        SIGNED_IN,
        SIGNED_IN_FORCE_SELECT_PROFILE;

        companion object {
            /** The same states under the names the user state holder uses. */
            @JvmField
            val NOT_LOGGED_IN = NOT_SIGNED_IN

            @JvmField
            val PROFILE_SELECTED = SIGNED_IN
        }
    }

    /** Why the user was logged out. */
    enum class LogoutReason {
        USER,
        EXPIRED,
        FORCED,
        MSL,
        SHARED,
        AUTH_CHECK,
        LOGOUT_SUGGESTED,
        SDK_ERROR,
    }

    /** The outcome of loginUser: its status and, on success, the user and profile it signed in. */
    data class LoginResult(
        val status: Status,
        val userGuid: String?,
        val profileName: String?,
    )

    /** The outcome of selectProfile. */
    data class ProfileSelectionResult(
        val status: Status,
        val profileGuid: String?,
    )

    /** Receives the NGP login configuration (or the status of the failure to get it). */
    interface NgpLoginConfigCallback {
        fun onLoginConfigSuccess(response: Any?)

        fun onLoginConfigFail(status: Status)
    }
}
