/*
 * Sends a SHARE request for the given player through the UI event handler, but only when the
 * boolean flag is true and the SHARE action's loading state is a success.
 */
package app.friends.invite

import androidx.compose.runtime.MutableState

import com.netflix.mediaclient.ui.common.compose.UiEventHandler

import kotlinx.collections.immutable.ImmutableMap

import app.social.model.FenbeNo
import app.social.ui2.SocialActionRequest
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.SuccessState
import app.ralsania.stateFor
import app.social.data.SocialAction

internal suspend fun FriendsShareEventEffect(
    player: FenbeNo,
    stateMap: ImmutableMap<SocialAction, FenbeNoLoadingResult>?,
    uiEventHandler: UiEventHandler,
    mutableState: MutableState<Boolean>,
) {
    // The flag is only read here, never reset, so each call made while it stays true can send the
    // request again.
    if (mutableState.value) {
        // A null map gives null, which fails the success check below.
        val loadingResult = stateMap?.let { it.stateFor(SocialAction.SHARE) }

        if (loadingResult is SuccessState<*>) {
            uiEventHandler.onUiEvent(
                SocialActionRequest(player.id, SocialAction.SHARE),
            )
        }
    }
}
