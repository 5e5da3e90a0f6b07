package com.netflix.mediaclient.service.user

import android.os.Handler
import app.account.FetchAccountLambda
import app.account.LoginRequest
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import license.MslLicenseAgentImpl
import status.AppGlobals

/**
 * The user agent's login (loginUser): NgpLogin with the player's credentials (LoginRequest), then the account's
 * profiles into the user state (BaseUserProfileSync.syncUserProfile). The status is the login's or the sync's.
 */
class LoginHelper(handler: Handler, agent: UserAgentImpl, mslAgent: MslLicenseAgentImpl) :
    BaseUserProfileSync(handler, agent, mslAgent) {

    suspend fun login(params: LoginParams): Status {
        val result = FetchAccountLambda(LoginRequest(userAgent.graphQLRepository, params)).invoke()
        Log.d(tag, "login %s: %s", params, result.status)
        if (!result.status.isSuccess()) {
            return result.status
        }
        val profileGroup = result.accountData ?: return AppGlobals.LOGIN_ERROR
        return syncUserProfile(profileGroup)
    }
}
