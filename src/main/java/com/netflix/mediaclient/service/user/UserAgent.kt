package com.netflix.mediaclient.service.user

import access.AccessResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/** The "UserAgent": the signed-in account, its profiles, sign-in, profile selection and logout. */
interface UserAgent : UserAgentInfo, Agent {
    /** The platform's context, which the user agent (as every agent) is made with. */
    val clientContext: PlatformClientContext

    /**
     * The GraphQL repository of the platform's network agent, through which the user's requests go (Java callers:
     * getGraphQLRepository()). A Kotlin property, so that the user agent's (BaseAgent's) implements it.
     */
    val graphQLRepository: GraphQLRepository

    suspend fun logoutUser(): Status

    suspend fun performSharedLogoutCheck(): Boolean

    suspend fun refreshProfiles(z: Boolean)

    suspend fun requestNgpAccessLogout(logoutReason: LogoutReason): Status

    suspend fun requestSharedLogout(): Status

    suspend fun selectProfile(profileGuid: String?, profilePin: String?): ProfileSelectionResult

    suspend fun setHandle(handle: String): Boolean

    /** Signs the player in with the SSO token that another Netflix app shares, if any; where that leads. */
    suspend fun startSsoFlow(): AccessResult

    /** Signs the player in with [params] (the login screen's credentials, or the test harness's). */
    suspend fun loginUser(params: LoginParams): LoginResult

    /** The MSL user credentials of the signed-in account. */
    fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry

    /** The MSL user credentials of the profile [profileGuid], if the MSL store holds its keys. */
    fun getMSLUserCredentialRegistry(profileGuid: String?): MSLUserCredentialRegistry?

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
