/*
 * Draws the row for one index of a lazy list, choosing the composable by the runtime type of the
 * item at that index. Every branch builds the same modifier chain: itemModifier with placement
 * animation from the item scope, then an impression modifier keyed by the item's key that watches
 * the shared list state and calls a remembered handler wrapping onItemImpression with the item and
 * its index. Invitation, suggested and blocked rows also receive the app view, both event handlers
 * and that player's loading states, looked up by player id. The caller must only pass indices
 * inside players.
 */
package app.section.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.friends.invite.PlayerButton
import app.friends.invite.SocialInviteActions
import app.ralsania.FenbeNoLoadingResult
import app.social.data.SocialAction
import app.social.model.BlockedPlayerItem
import app.social.model.InviteItem
import app.social.model.MyFriendItem
import app.social.model.PlayerListItem
import app.social.model.FenbeNo
import app.social.model.SuggestedFriendItem
import app.social.ui.FenbeNoButton
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.impression
import kotlinx.collections.immutable.ImmutableMap
import social.UnblockButtonContent

/**
 * A player's row in a social list, by its kind: an invitation (accept, decline), a friend, a suggested player
 * (invite) or a blocked player (unblock); each row reports its impression.
 */
class PlayerItemsContentLambda(
    private val players: List<PlayerListItem>,
    private val itemModifier: Modifier,
    private val listState: LazyListState,
    private val onItemImpression: Function2<FenbeNo, Int, Unit>,
    private val loadingStates: Map<String, ImmutableMap<SocialAction, FenbeNoLoadingResult>>,
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val appView: AppView
) {

    /**
     * animateItemPlacement is an experimental foundation API, which is why the opt-in is needed.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
            // players[index] throws for an index outside the list, so the item count given to the
            // lazy list must equal players.size.
            val item: PlayerListItem = players[index]
            // The branches differ only in the handler class built for the impression and the
            // composable that draws the row.
            when {
                item is InviteItem -> {
                    // animateItemPlacement is defined on LazyItemScope, so the scope is entered
                    // with run to animate this row when its position in the list changes.
                    val modifier = scope.run { itemModifier.animateItemPlacement() }
                    val impressionKey = item.key
                    val state = listState
                    // Remembered with the callback, item and index as keys, so a new handler is
                    // built only when one of them changes; otherwise the impression modifier
                    // receives the same object on every recomposition.
                    val handler = remember(onItemImpression, item, index) { FriendRowClickHandler(onItemImpression, item, index) }
                    val finalModifier = modifier.impression(impressionKey, state, handler)

                    // loadingStates may have no entry for this player id; the lookup then gives
                    // null, which is passed to the row as is.
                    SocialInviteActions(
                        modifier = finalModifier,
                        parentView = appView,
                        fenbeNo = (item.player),
                        clEventHandler = clEventHandler,
                        uiEventHandler = uiEventHandler,
                        loadingStates = loadingStates[item.player.id]
                    )
                }

                item is MyFriendItem -> {
                    val modifier = scope.run { itemModifier.animateItemPlacement() }
                    val impressionKey = item.key
                    val state = listState
                    val handler = remember(onItemImpression, item, index) { GameRowClickHandler(onItemImpression, item, index) }
                    val finalModifier = modifier.impression(impressionKey, state, handler)
                    // Friend rows get only the player, the modifier and the UI handler, with no
                    // loading states, app view or CL handler.
                    PlayerButton(
                        fenbeNo = item.player,
                        modifier = finalModifier,
                        uiEventHandler = uiEventHandler
                    )
                }
                item is SuggestedFriendItem -> {
                    val modifier = scope.run { itemModifier.animateItemPlacement() }
                    val impressionKey = item.key
                    val state = listState
                    val handler = remember(onItemImpression, item, index) { ProfileRowClickHandler(onItemImpression, item, index) }
                    val finalModifier = modifier.impression(impressionKey, state, handler)

                    FenbeNoButton(
                        modifier = finalModifier,
                        parentView = appView,
                        fenbeNo = (item.player),
                        clEventHandler = clEventHandler,
                        uiEventHandler = uiEventHandler,
                        map = loadingStates[item.player.id]
                    )
                }
                item is BlockedPlayerItem -> {
                    val modifier = scope.run { itemModifier.animateItemPlacement() }
                    val impressionKey = item.key
                    val state = listState
                    val handler = remember(onItemImpression, item, index) { TitleRowClickHandler(onItemImpression, item, index) }
                    val finalModifier = modifier.impression(impressionKey, state, handler)
                    UnblockButtonContent(
                        modifier = finalModifier,
                        parentView = appView,
                        fenbeNo = (item.player),
                        clEventHandler = clEventHandler,
                        uiEventHandler = uiEventHandler,
                        map = loadingStates[item.player.id]
                    )
                }
                else -> {
                    // Any PlayerListItem subtype not matched above ends composition with this
                    // exception, so each new row kind needs its own branch.
                    throw NoWhenBranchMatchedException()
                }
            }
    }
}
