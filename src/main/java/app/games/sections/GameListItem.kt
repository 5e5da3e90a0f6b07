/*
 * Renders one game tile per list position: the index selects a game, impressions are reported
 * through the shared LazyListState, and a click forwards that game to the caller's handler.
 */
package app.games.sections

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.mediaclient.ui.common.compose.impression
import com.netflix.mediaclient.util.ModifierExtensions
import com.unity3d.player.UnityPlayerActivity

/**
 * Invoked with (LazyItemScope, Int index).
 *
 * Creates a game tile with impression tracking and click handling.
 */
class GameListItem(
    private val games: List<GraphQLGame>,
    private val listState: LazyListState,
    private val onImpression: Function1<GameTrackingInfo, Unit>,
    private val onClick: Function1<GraphQLGame, Unit>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        GameItemContent(scope, index)
    }

    @Composable
    fun GameItemContent(scope: LazyItemScope, index: Int) {
                // Throws if the index is outside games, so the lazy list must be sized to this
                // list.
                val game = games.get(index)
                val modifier = Modifier.Companion.width(110.dp)
                // Keyed on onImpression and game, so the wrapper is rebuilt only when either
                // changes and stays stable across recompositions.
                val rememberedLambda = remember(onImpression, game) {
                    ImpressionCallback(onImpression, game)
                }
                // The tag is the adjustValue result with the index appended, so tile 3 ends in "3"
                // and each position gets a distinct tag.
                val withTag = ModifierExtensions.withTestTag(
                    modifier.impression(game.gameId, listState, rememberedLambda as Function1<Int, Unit>),
                    UnityPlayerActivity.adjustValue("09110004310206171631") + index
                )
                val rememberedOnClick = remember(onClick, game) {
                    GameClickCallback(onClick, game)
                }
                GameTiles.GameTile(
                    withTag,
                    game,
                    rememberedOnClick as Function0<Unit>
                )
    }
}
