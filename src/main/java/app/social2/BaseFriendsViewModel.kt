package app.social2

import androidx.lifecycle.viewModelScope
import app.ralsania.ErrorState
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.IdleState
import app.ralsania.ActionStateLoading
import app.ralsania.SuccessState
import app.social.data.SocialAction
import app.social.ui2.PlayerBypassState
import app.social.ui2.PlayerIdOnly
import app.social.ui2.PlayerSuccessBypass
import app.social.ui2.PlayerSuccessBypassAlt
import app.social.ui2.PlayerSuccessBypassThird
import app.social.ui2.SocialActionRequest
import app.social.ui2.XorDecoder
import app.social3.SocialUi
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The base of the player-list screens' view models (friends list, add friends, blocked players): the rows' actions
 * on a player (invite, accept, decline, unblock) through [socialRepo], each one's loading state in
 * [playersActionLoadingStates] keyed by the player's id and the action (as the rows' buttons read them), the player
 * sheets over the list (closed here: a row's click is logged), and the screen's navigation. The first commit's
 * SocialFriendsViewModel extends it but it has no source: written from its callers.
 */
abstract class BaseFriendsViewModel(
    open val socialRepo: SocialRepo,
    appView: AppView,
    val socialUiCl: SocialUi,
) : BaseSocialViewModel(appView) {
    val fenbeNoBottomSheet = MutableStateFlow<FenbeNoLoadingResult>(IdleState)
    val blockPlayerConfirmationBottomSheet = MutableStateFlow<Pair<AppView, FenbeNoLoadingResult>>(appView to IdleState)
    val reportPlayerConfirmationBottomSheet = MutableStateFlow<Pair<AppView, FenbeNoLoadingResult>>(appView to IdleState)
    val playersActionLoadingStates =
        MutableStateFlow<ImmutableMap<String, ImmutableMap<SocialAction, FenbeNoLoadingResult>>>(persistentMapOf())

    override val uiEventHandler: UiEventHandler = UiEventHandler { event -> onUiEvent(event) }

    protected open fun onUiEvent(event: UiEvent) {
        Log.a(TAG, "onUiEvent $event")
        when (event) {
            is PlayerSuccessBypassThird -> runAction(event.playerId, SocialAction.ADD_FRIEND) { socialRepo.pairUser(it) }
            is PlayerSuccessBypass -> runAction(event.playerId, SocialAction.ACCEPT) { socialRepo.acceptInvite(it) }
            is PlayerSuccessBypassAlt -> runAction(event.playerId, SocialAction.DECLINE) { socialRepo.declineInvite(it) }
            is PlayerBypassState -> runAction(event.playerId, SocialAction.UNBLOCK) { socialRepo.unblockPlayer(it) }
            // An action's success seen by its row: its state goes back to idle.
            is SocialActionRequest -> setActionState(event.playerId, event.socialAction, IdleState)
            is PlayerIdOnly -> Log.a(TAG, "player row clicked: ${event.playerId}")
            BaseUiEvent.Refresh -> refresh(pullToRefresh = true)
            is BaseUiEvent.CloseErrorDialog -> {
                showError.value = ShowErrorState(false)
                event.uiEventOnClose?.let(::onUiEvent)
            }
            BaseUiEvent.NavigationBack, XorDecoder -> navigate(event)
            else -> Log.a(TAG, "unhandled $event")
        }
    }

    // Runs a row's action on the player: loading until the server answers, then its success (the social database
    // holds the player's new relationship, which the lists observe) or the error dialog.
    private fun runAction(
        playerId: String,
        action: SocialAction,
        block: suspend (String) -> NetflixResult<SocialOperationResult>,
    ) {
        setActionState(playerId, action, ActionStateLoading)
        viewModelScope.launch {
            val result = block(playerId)
            val error = result.error
            if (error != null) {
                setActionState(playerId, action, ErrorState(error))
                showError.value = ShowErrorState(true, error.code)
            } else {
                setActionState(playerId, action, SuccessState(result.data))
            }
        }
    }

    private fun setActionState(playerId: String, action: SocialAction, state: FenbeNoLoadingResult) {
        val states = playersActionLoadingStates.value
        val playerStates = (states[playerId] ?: persistentMapOf()).toMutableMap().apply { put(action, state) }
        playersActionLoadingStates.value =
            states.toMutableMap().apply { put(playerId, playerStates.toImmutableMap()) }.toImmutableMap()
    }

    companion object {
        private const val TAG = "nf_social_friends"
    }
}
