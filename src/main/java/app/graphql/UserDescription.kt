/*
 * Holds the same shape as LocalizedUserRecord, except that the optional description is a
 * ValueHolder3. All three fields decide equality and feed the hash.
 */
package app.graphql

import app.sections.HashCombiner
import com.unity3d.player.UnityPlayerActivity

data class UserDescription(
    val __typename: String,
    val userId: String,
    val localizedDescription: ValueHolder3?
) {
    /**
     * The text is an adjustValue prefix, the typename, then userId and the description, each after
     * its own adjustValue label, then ')'.
     */
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("211E23263E3112071E071338120B132B0A1D05051D241C1308175A312F19181E0409041F0B4D"))
            .append(__typename).append(UnityPlayerActivity.adjustValue("425018120B132E014F")).append(userId)
            .append(UnityPlayerActivity.adjustValue("4250010E0D000B0C080B1429041D02150C021A19020F53")).append(localizedDescription)
            .append(')').toString()

    override fun equals(other: Any?): Boolean =
        this === other || other is UserDescription &&
            __typename == other.__typename &&
            userId == other.userId &&
            localizedDescription == other.localizedDescription

    /**
     * Combines userId, the typename hash times 31, and 31 through HashCombiner.combine, then adds
     * the description hash, or 0 when the description is null.
     */
    override fun hashCode(): Int = HashCombiner.combine(
        userId,
        __typename.hashCode() * 31,
        31
    ) + (localizedDescription?.hashCode() ?: 0)
}
