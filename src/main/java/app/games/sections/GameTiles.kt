package app.games.sections

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.games.discovery.models.GraphQLGame

/**
 * Constraint-layout tiles used for game cards.
 */
object GameTiles {

    /**
     * Simple wrapper to invoke an onClick callback.
     */
    fun invokeClick(onClick: () -> Unit) {
        onClick()
    }

    /**
     * Lays out [PlaceholderBoxesContent] inside a constraint layout.
     */
    @Composable
    fun ConstraintLayoutContent(modifier: Modifier = Modifier) {
        // ConstraintLayout's own measurer, scope, re-measure state and design-info semantics (DesignInfoProvider) were
        // its inline body, expanded here by the compiler.
        ConstraintLayout(modifier) {
            // PlaceholderBoxesContent gets this layout scope and index 0, and the lambda it
            // returns runs immediately.
            PlaceholderBoxesContent(this, 0)()
        }
    }

    /**
     * Clickable constraint-layout tile for a [GraphQLGame].
     */
    @Composable
    fun GameTile(modifier: Modifier = Modifier, game: GraphQLGame, onClick: () -> Unit) {
        // Remembered on onClick, so clickable receives the same lambda until onClick changes.
        val clickable = remember(onClick) { { invokeClick(onClick) } }
        val tileModifier = modifier.clickable(onClick = clickable)
        ConstraintLayout(tileModifier) {
            // The card lambda is built with this layout scope and index 0, then invoked at once.
            GameCardContent(this, game, 0)()
        }
    }
}
