package access

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.ProfileGateReason

/**
 * The outcome of a check of the player's access (or of the SSO sign-in it may start): the [state] it leads to, its
 * [status], what it came from ([message]), why a profile gate is to be shown ([reason]), whether it was decided
 * offline and the server's details.
 */
data class AccessResult(
    val state: AccessState,
    val status: Status,
    val message: String? = null,
    val reason: ProfileGateReason? = null,
    val offline: Boolean = false,
    val details: String? = null,
)
