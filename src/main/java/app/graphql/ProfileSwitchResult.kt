/*
 * Holds one result of a profile switch as a GraphQL union. __typename names the concrete type, and
 * there are two nullable branches: AuthData for success and ItemInfo for failure. Equality and
 * hashing cover all three values.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class ProfileSwitchResult(
    val __typename: String,
    val onNGPProfileSwitchSuccess: AuthData?,
    val onNGPProfileSwitchFailure: ItemInfo?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileSwitchResult) return false
        if (__typename != other.__typename) return false
        if (onNGPProfileSwitchSuccess != other.onNGPProfileSwitchSuccess) return false
        if (onNGPProfileSwitchFailure != other.onNGPProfileSwitchFailure) return false
        return true
    }

    override fun hashCode(): Int {
        var r = __typename.hashCode()
        // A null branch adds 0, so a result with neither branch set hashes from __typename alone.
        r = 31 * r + (onNGPProfileSwitchSuccess?.hashCode() ?: 0)
        r = 31 * r + (onNGPProfileSwitchFailure?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("20171D311C0E010C1E0B231A081A020F4D2D310414110B0F06081753"))
        .append(__typename)
        .append(UnityPlayerActivity.adjustValue("4250020F20263735000116040D0B32100C060D183E140D0202160153"))
        .append(onNGPProfileSwitchSuccess)
        .append(UnityPlayerActivity.adjustValue("4250020F20263735000116040D0B32100C060D182B00070D12171753"))
        .append(onNGPProfileSwitchFailure)
        .append(')')
        .toString()
}
