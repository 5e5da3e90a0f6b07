package app.section.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.friends.invite.PlayerActionButton
import app.friends.invite.SocialInviteActions
import app.social.model.BlockedPlayerItem
import app.social.model.InviteItem
import app.social.model.MyFriendItem
import app.social.model.PlayerListItem
import app.social.model.FenbeNo
import app.social.model.SuggestedFriendItem
import app.social.ui.FenbeNoButtons
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.impression
import social.UnblockButtonUi

class PlayerItemsContentLambda(
    private val players: List<PlayerListItem>,
    private val itemModifier: Modifier,
    private val listState: LazyListState,
    private val onItemImpression: Function2<FenbeNo, Int, Unit>,
    private val loadingStates: Map<String, PlayerActionLoadingState>,
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val appView: AppView
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, composerFlags: Int) {
        var bitFlags = composerFlags
        if (composerFlags and 0xe == 0) {
            bitFlags = bitFlags or if (composer.changed(scope)) 4 else 2
        }
        if (composerFlags and 0x70 == 0) {
            bitFlags = bitFlags or if (composer.changed(index)) 32 else 16
        }
        if (bitFlags and 0x2db != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    bitFlags,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)"
                )
            }
            val item: PlayerListItem = players[index]
            val flags = bitFlags and 0x70 or (bitFlags and 0xe)
            composer.startReplaceableGroup(525694403)
            when {
                item is InviteItem -> {
                    composer.startReplaceableGroup(155505592)
                    val modifier = scope.run { itemModifier.animateItemPlacement() }
                    val impressionKey = item.impressionKey()
                    val state = listState
                    composer.startReplaceableGroup(155512962)

                    val invalidate = composer.changed(onItemImpression)
                    val flagsChanged =
                        (flags and 0x380 xor 0x180 > 256 && composer.changed(item) || flags and 0x180 == 256) or
                            invalidate or
                            (flags and 0x70 xor 0x30 > 32 && composer.changed(index) || flags and 0x30 == 32)
                    var cachedValue = composer.rememberedValue()
                    if (flagsChanged || cachedValue == Composer.Empty) {
                        cachedValue = FriendRowClickHandler(onItemImpression, item, index)
                        composer.updateRememberedValue(cachedValue)
                    }
                    composer.endReplaceableGroup()

                    val handler = cachedValue as Function1<FenbeNo, Unit>
                    val finalModifier = modifier.impression(impressionKey, state, handler)

                    SocialInviteActions.inviteActions(
                        modifier = finalModifier,
                        appView = appView,
                        player = (item.player),
                        clEventHandler = clEventHandler,
                        uiEventHandler = uiEventHandler,
                        playerActionLoadingState = loadingStates[item.player.id]
                    )
                    composer.endReplaceableGroup()
                }

                item is MyFriendItem -> {
                    composer.startReplaceableGroup(526500092)
                    val modifier = scope.run { itemModifier.animateItemPlacement() }
                    val impressionKey = item.impressionKey()
                    val state = listState
                    composer.startReplaceableGroup(155538626)

                    val invalidate = composer.changed(onItemImpression)
                    val flagsChanged =
                        (flags and 0x380 xor 0x180 > 256 && composer.changed(item) || flags and 0x180 == 256) or
                            invalidate or
                            (flags and 0x70 xor 0x30 > 32 && composer.changed(index) || flags and 0x30 == 32)
                    var cachedValue = composer.rememberedValue()
                    if (flagsChanged || cachedValue == Composer.Empty) {
                        cachedValue = GameRowClickHandler(onItemImpression, item, index)
                        composer.updateRememberedValue(cachedValue)
                    }
                    composer.endReplaceableGroup()

                    val handler = cachedValue as Function1<FenbeNo, Unit>
                    val finalModifier = modifier.impression(impressionKey, state, handler)
                    PlayerActionButton.playerButton(
                        player = item.player,
                        modifier = finalModifier,
                        uiEventHandler = uiEventHandler
                    )
                    composer.endReplaceableGroup()
                }
                item is SuggestedFriendItem -> {
                    composer.startReplaceableGroup(527076041)
                    val modifier = scope.run { itemModifier.animateItemPlacement() }
                    val impressionKey = item.impressionKey()
                    val state = listState
                    composer.startReplaceableGroup(155557186)

                    val invalidate = composer.changed(onItemImpression)
                    val flagsChanged =
                        (flags and 0x380 xor 0x180 > 256 && composer.changed(item) || flags and 0x180 == 256) or
                            invalidate or
                            (flags and 0x70 xor 0x30 > 32 && composer.changed(index) || flags and 0x30 == 32)
                    var cachedValue = composer.rememberedValue()
                    if (flagsChanged || cachedValue == Composer.Empty) {
                        cachedValue = ProfileRowClickHandler(onItemImpression, item, index)
                        composer.updateRememberedValue(cachedValue)
                    }
                    composer.endReplaceableGroup()

                    val handler = cachedValue as Function1<FenbeNo, Unit>
                    val finalModifier = modifier.impression(impressionKey, state, handler)

                    FenbeNoButtons.FenbeNoButtonContent(
                        modifier = finalModifier,
                        appView = appView,
                        fenbeNo = (item.player),
                        clEventHandler = clEventHandler,
                        uiEventHandler = uiEventHandler,
                        playerActionLoadingState = loadingStates[item.player.id]
                    )
                    composer.endReplaceableGroup()
                }
                item is BlockedPlayerItem -> {
                    composer.startReplaceableGroup(527864867)
                    val modifier = scope.run { itemModifier.animateItemPlacement() }
                    val impressionKey = item.impressionKey()
                    val state = listState
                    composer.startReplaceableGroup(155583234)

                    val invalidate = composer.changed(onItemImpression)
                    val flagsChanged =
                        (flags and 0x380 xor 0x180 > 256 && composer.changed(item) || flags and 0x180 == 256) or
                            invalidate or
                            (flags and 0x70 xor 0x30 > 32 && composer.changed(index) || flags and 0x30 == 32)
                    var cachedValue = composer.rememberedValue()
                    if (flagsChanged || cachedValue == Composer.Empty) {
                        cachedValue = TitleRowClickHandler(onItemImpression, item, index)
                        composer.updateRememberedValue(cachedValue)
                    }
                    composer.endReplaceableGroup()

                    val handler = cachedValue as Function1<FenbeNo, Unit>
                    val finalModifier = modifier.impression(impressionKey, state, handler)
                    UnblockButtonUi.UnblockButtonContent(
                        modifier = finalModifier,
                        appView = appView,
                        fenbeNo = (item.player),
                        clEventHandler = clEventHandler,
                        uiEventHandler = uiEventHandler,
                        playerActionLoadingState = loadingStates[item.player.id]
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(155505216)
                    composer.endReplaceableGroup()
                    throw NoWhenBranchMatchedException()
                }
            }

            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
