package com.netflix.mediaclient.service.user

import android.os.Handler
import app.account.SignInUseCase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import license.MslLicenseAgentImpl
import logging.CLoggerBase
import status.AppGlobals
import status.ErrorResult

/**
 * The user agent's SSO sign-in (startSsoFlow): the SSO token that another Netflix game shared in the NgpStore, if any,
 * signs the player in (NgpSSOLogin through SignInUseCase), and the account's profiles go into the user state.
 * SSO_NO_TOKEN when no app shared one.
 */
class AchievementUnlockResult(
    handler: Handler,
    agent: UserAgentImpl,
    mslAgent: MslLicenseAgentImpl,
    private val storeApi: NgpStoreApi,
    private val clLogger: CLoggerBase,
) : BaseUserProfileSync(handler, agent, mslAgent) {

    suspend fun authenticate(): Status {
        val ssoToken = readSsoToken()
        if (ssoToken.isNullOrEmpty()) {
            Log.d(tag, "no shared SSO token")
            return ErrorResult(StatusCode.SSO_NO_TOKEN)
        }
        val result = SignInUseCase(ssoToken, null, userAgent.graphQLRepository, clLogger).signIn()
        if (!result.status.isSuccess()) {
            return result.status
        }
        val profileGroup = result.accountData ?: return AppGlobals.LOGIN_ERROR
        return syncUserProfile(profileGroup)
    }

    private suspend fun readSsoToken(): String? = suspendCoroutine { continuation ->
        storeApi.readSsoStore(object : NgpStoreApi.ReadCallback<NgpStoreApi.NgpSsoStoreBlob?> {
            override fun isResponseValid(response: NgpStoreApi.NgpSsoStoreBlob?): Boolean = !response?.ssoToken.isNullOrEmpty()

            override fun onNgpStoreReadDone(response: NgpStoreApi.NgpSsoStoreBlob?) {
                continuation.resume(response?.ssoToken)
            }
        })
    }
}
