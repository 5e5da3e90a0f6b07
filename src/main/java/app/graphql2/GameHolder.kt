/*
 * Wraps an optional GameSummary, which toString writes between an adjustValue label and a closing
 * parenthesis.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class GameHolder(
    val game: app.graphql2.GameSummary?
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("2F001D4909000A004F")).append(game).append(')').toString()
}
