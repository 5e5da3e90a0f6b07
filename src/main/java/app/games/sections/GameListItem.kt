package app.games.sections

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.mediaclient.ui.common.compose.impression
import com.netflix.mediaclient.util.ModifierExtensions
import com.unity3d.player.UnityPlayerActivity

/**
 * Invoked with (LazyItemScope, Int index, Composer, Int changed).
 *
 * Creates a game tile with impression tracking and click handling.
 */
class GameListItem(
    private val games: List<GraphQLGame>,
    private val listState: LazyListState,
    private val onImpression: Function1<GameTrackingInfo, Unit>,
    private val onClick: Function1<GraphQLGame, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        GameItemContent(scope, index, composer, changed)
    }

    fun GameItemContent(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
            var flags: Int
            flags = changed
            if ((changed and 14) == 0) {
                flags = changed or (if (composer.changed(scope)) 4 else 2)
            }
            if ((changed and 112) == 0) {
                flags = flags or (if (composer.changed(index)) 32 else 16)
            }
            if ((flags and 731) != 146 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1091073711,
                        flags,
                        -1,
                        UnityPlayerActivity.adjustValue("0F1E09130108031D5C0D1F00110112024B14010503050F150E0A1C401C0C1B174F0E11170303240F0A041F0016404C0C0F010F1E081D1B035341462D061F0B2A03014F05155D54455759")
                    )
                }
                val game = games.get(index)
                val state = flags and 14 or (flags and 112)
                composer.startReplaceableGroup(1863189896)
                val modifier = Modifier.Companion.width(110.dp)
                composer.startReplaceableGroup(-771175892)
                val onImpressionChanged = composer.changed(onImpression)
                val keyChanged1 = (state and 0x380 xor 0x180) > 0x100 && composer.changed(game)
                val mask384 = (state and 0x180) == 0x100
                var rememberedLambda: Any? = composer.rememberedValue()
                if ((onImpressionChanged or keyChanged1 || mask384) || rememberedLambda == Composer.Companion.Empty) {
                    rememberedLambda = ImpressionCallback(onImpression, game)
                    composer.updateRememberedValue(rememberedLambda)
                }
                composer.endReplaceableGroup()
                val withTag = ModifierExtensions.withTestTag(
                    modifier.impression(game.gameId, listState, rememberedLambda as Function1<Int, Unit>),
                    UnityPlayerActivity.adjustValue("09110004310206171631") + index
                )
                composer.startReplaceableGroup(-771170398)
                val onClickChanged = composer.changed(onClick)
                val keyChanged2 = (state and 0x380 xor 0x180) > 0x100 && composer.changed(game)
                val mask384_2 = (state and 0x180) == 0x100
                var rememberedOnClick: Any? = composer.rememberedValue()
                if ((onClickChanged or keyChanged2 || mask384_2) || rememberedOnClick == Composer.Companion.Empty) {
                    rememberedOnClick = GameClickCallback(onClick, game)
                    composer.updateRememberedValue(rememberedOnClick)
                }
                composer.endReplaceableGroup()
                GameTiles.GameTile(
                    withTag,
                    game,
                    rememberedOnClick as Function0<Unit>,
                    composer,
                    state shr 3 and 112,
                    0
                )
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
    }
}
