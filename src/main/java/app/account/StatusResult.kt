package app.account

import com.netflix.mediaclient.android.app.Status

/** The outcome of StatusRepository's SSO-token renewal: the renewed token (null when not renewed), and its status. */
internal class StatusResult(val ssoToken: String?, val status: Status)
