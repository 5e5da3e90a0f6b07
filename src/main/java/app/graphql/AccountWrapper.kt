/*
 * Wraps a single AccountResult as a value type. Its text form, equality and hash all come from
 * that account alone, so two wrappers are equal whenever their accounts are.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class AccountWrapper(
    val account: AccountResult
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("211E23263E32342A3E0117040F3D140406171D0345000D0208101C1A4D"))
            .append(account).append(')').toString()

    override fun equals(other: Any?): Boolean =
        this === other || other is AccountWrapper &&
            account == other.account

    override fun hashCode(): Int = account.hashCode()
}
