/*
 * Pairs a GraphQL __typename with an ItemFragmentData. Its toString writes both after adjustValue
 * labels and ends with a closing parenthesis.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class TypedAchievement(
    val __typename: String,
    val achievementDefinition: app.graphql2.ItemFragmentData
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("2A150B080008130C1D0058323E1A1817001C0F1D085C"))
            .append(__typename).append(UnityPlayerActivity.adjustValue("42500C020608021317031503152A04010C1C0704040E005C"))
            .append(achievementDefinition).append(')').toString()
}
