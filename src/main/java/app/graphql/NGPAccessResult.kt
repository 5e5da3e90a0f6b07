/*
 * Holds a GraphQL __typename plus two nullable results, one for access and one for an
 * access-denied error. Either or both may be null, and all three fields decide equality.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class NGPAccessResult(
    val __typename: String,
    val onNGPAccess: app.graphql.TokenRenewalData?,
    val onNGPAccessDeniedError: ActionWithText?
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("20171D220604040E330D1308121D49383A061700080F0F0C0258"))
            .append(__typename).append(UnityPlayerActivity.adjustValue("4250020F20263724110D151E1253")).append(onNGPAccess)
            .append(UnityPlayerActivity.adjustValue("4250020F20263724110D151E122A04090C170A351F1301135A")).append(onNGPAccessDeniedError)
            .append(')').toString()

    /**
     * The comparison checks all three fields in turn, so two objects with the same typename but
     * different nullable parts are not equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is NGPAccessResult &&
            __typename == other.__typename &&
            onNGPAccess == other.onNGPAccess &&
            onNGPAccessDeniedError == other.onNGPAccessDeniedError

    /**
     * Null parts count as 0, so with both null the hash is 31 * 31 * typename hash; a typename
     * hash of 1 gives 961.
     */
    override fun hashCode(): Int =
        31 * (31 * __typename.hashCode() + (onNGPAccess?.hashCode() ?: 0)) + (onNGPAccessDeniedError?.hashCode() ?: 0)
}
