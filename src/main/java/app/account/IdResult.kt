package app.account

import com.netflix.mediaclient.android.app.Status

/** The outcome of AccountIdFetcher: the SSO token that NgpCreateSSOToken made for the account (null on failure), and its status. */
internal class IdResult(val ssoToken: String?, val status: Status)
