/*
 * Adapts an Int-taking impression hook to a handler that wants the game's tracking info; the Int
 * is discarded.
 */
package app.games.sections

import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame

/**
 * Invokes an onImpression callback using the game's tracking info.
 */
internal class ImpressionCallback(
    private val onImpression: Function1<GameTrackingInfo, Unit>,
    private val game: GraphQLGame
) : Function1<Int, Unit> {

    override fun invoke(ignored: Int) {
        reportImpression(ignored)
    }

    fun reportImpression(ignored: Int): Unit {
        // trackingInfo is read at call time, not when the callback is built.
        onImpression.invoke(game.trackingInfo)
    }
}
