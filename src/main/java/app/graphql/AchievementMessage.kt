/*
 * Holds an achievement name and an optional message as an immutable value whose equality, hash and
 * text form all depend on both fields.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class AchievementMessage(
        val achievementName: kotlin.String,
        val message: kotlin.String?
) {
    /**
     * Two instances match only when both names and messages are equal, and two null messages count
     * as equal.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is app.graphql.AchievementMessage) return false
        if (achievementName != other.achievementName) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Multiplies the name hash by 31 and adds the message hash, using 0 for a null message;
        // for example, a name hash of 2 with a null message gives 62.
        return (achievementName.hashCode() * 31 + (message?.hashCode() ?: 0))
    }

    /**
     * Each adjustValue label comes before its field, and a null message is appended as the text
     * null.
     */
    override fun toString(): kotlin.String = StringBuilder(UnityPlayerActivity.adjustValue("211E23263E20040D1B0B06080C0B0F133A27001B030E190F26061A07151B0403040911371C0202134600040D1B0B06080C0B0F132B13031550"))
            .append(achievementName)
            .append(UnityPlayerActivity.adjustValue("425000041D1206021753"))
            .append(message)
            .append(')')
            .toString()
}
