package app.games.sections

import com.netflix.games.discovery.models.GraphQLGame

/**
 * Invokes an onClick callback with the associated game.
 */
internal class GameClickCallback(
    private val onClick: Function1<GraphQLGame, Unit>,
    private val game: GraphQLGame
) : Function0<Unit> {

    override fun invoke() {
        reportClick()
    }

    fun reportClick() {
        // Each callback holds the game it was built with, so every tile reports its own game.
        onClick.invoke(game)
    }
}
