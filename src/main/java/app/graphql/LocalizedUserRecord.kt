/*
 * Holds a user record with its GraphQL __typename, its userId and an optional localized
 * description of type ValueWrapperB. All three fields decide equality, and all three feed the
 * hash.
 */
package app.graphql

import app.sections.HashCombiner
import com.unity3d.player.UnityPlayerActivity

data class LocalizedUserRecord(
    val __typename: String,
    val userId: String,
    val localizedDescription: ValueWrapperB?
) {
    /**
     * The text is an adjustValue prefix, then each field after its own adjustValue label, then
     * ')'.
     */
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("211E23263E3112071E071338120B13290A06281F180F0A2415171D1C58323E1A1817001C0F1D085C"))
            .append(__typename).append(UnityPlayerActivity.adjustValue("425018120B132E014F")).append(userId)
            .append(UnityPlayerActivity.adjustValue("4250010E0D000B0C080B1429041D02150C021A19020F53")).append(localizedDescription)
            .append(')').toString()

    override fun equals(other: Any?): Boolean =
        this === other || other is LocalizedUserRecord &&
            __typename == other.__typename &&
            userId == other.userId &&
            localizedDescription == other.localizedDescription

    /**
     * Passes userId, the typename hash times 31, and 31 to HashCombiner.combine, then adds the
     * description's hash, or 0 when the description is null.
     */
    override fun hashCode(): Int = HashCombiner.combine(
        userId,
        __typename.hashCode() * 31,
        31
    ) + (localizedDescription?.hashCode() ?: 0)
}
