package app.social2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ralsania.ErrorState
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.IdleState
import app.ralsania.LoadingState2
import app.ralsania.SuccessState
import app.social.FriendAddCoroutine
import app.social.SocialOperationLambda
import app.social.SocialRequestCoroutine
import app.social.SocialRetryCoroutine
import app.social.SocialUiAgentImpl
import app.social.data.SocialAction
import app.social.data.toFenbeNo
import app.social.FriendRemoveCoroutine
import app.social.RemoveFriendAction
import app.social.ReportPlayerAction
import app.social.ui2.BlockConfirmationDismiss
import app.social.ui2.BlockPlayerConfirmed
import app.social.ui2.ClearAchievementsStatement
import app.social.ui2.PlayerIdOnly
import app.social.ui2.ReportPlayerDataEvent
import app.social.ui2.DeleteProfileStatement
import app.social.ui2.FlowEndEvent
import app.social.ui2.FlowEndEvent2
import app.social.ui2.PlayerIdHolder2
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import app.social.ui2.PlayerBypassState
import app.social.ui2.PlayerSuccessBypass
import app.social.ui2.PlayerSuccessBypassAlt
import app.social.ui2.PlayerSuccessBypassThird
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The view model of the in-game social sheet (GameSocialScreen in InGameSocialActivity): the player the game asked
 * for ([loadingState], read from the social database of the social agent), the sheet's actions on that player
 * (send, accept, decline a friend request, unblock, remove a friend: the agent's action coroutines, run through
 * runWithData; block and report open their confirmation sheets, [fenbeNoPairLoadingState] and
 * [fenbeNoPairLoadingState2], whose confirmations block and report) with
 * each one's loading state in [params] keyed by the player's id, and the error dialog's state. The end of the
 * sheet's flow calls [onFlowEnd].
 */
class ItemPayloadAdapter(
    private val socialAgent: SocialUiAgentImpl,
    val playerId: String,
    // The view the sheet opened over (its CL parent view); GameSocialScreen reads it under this name.
    val i18nStrings: AppView,
    private val onFlowEnd: () -> Unit,
) : ViewModel() {
    val loadingState = MutableStateFlow<FenbeNoLoadingResult>(IdleState)
    val params = MutableStateFlow<ImmutableMap<String, ImmutableMap<SocialAction, FenbeNoLoadingResult>>>(persistentMapOf())
    val showError = MutableStateFlow(ShowErrorState(false))
    // The block confirmation's and the report's sheets: the player each is open on (idle while closed).
    val fenbeNoPairLoadingState = MutableStateFlow<Pair<AppView, FenbeNoLoadingResult>>(i18nStrings to IdleState)
    val fenbeNoPairLoadingState2 = MutableStateFlow<Pair<AppView, FenbeNoLoadingResult>>(i18nStrings to IdleState)

    val uiEventHandler = UiEventHandler { event -> onUiEvent(event) }
    val clEventHandler = ClEventHandler { event -> onClEvent(event) }

    init {
        loadingState.value = LoadingState2
        viewModelScope.launch { loadPlayer(syncIfMissing = true) }
    }

    // The player as the social database holds it for the current profile; a player not there yet is looked for
    // once more after a sync with the server's lists.
    private suspend fun loadPlayer(syncIfMissing: Boolean) {
        val result = socialAgent.runWithData { userAgent: UserAgent ->
            val entry = socialAgent.socialRepository.getPlayer(userAgent.currentProfileGuid!!, playerId)
            if (entry != null) NetflixResult.withData(toFenbeNo(entry)) else NetflixResult.withError(-1)
        }
        val player = result.data
        val error = result.error
        when {
            player != null -> loadingState.value = SuccessState(player)
            syncIfMissing && error?.code == -1 -> {
                socialAgent.syncSocialData()
                loadPlayer(syncIfMissing = false)
            }
            error != null -> {
                loadingState.value = ErrorState(error)
                showError.value = ShowErrorState(true, error.code, FlowEndEvent2(true))
            }
        }
    }

    private fun onUiEvent(event: UiEvent) {
        Log.a(TAG, "onUiEvent $event")
        when (event) {
            is PlayerSuccessBypassThird -> runAction(SocialAction.SEND_FRIEND_REQUEST, SocialOperationLambda(socialAgent, event.playerId))
            is PlayerSuccessBypass -> runAction(SocialAction.ACCEPT_FRIEND_REQUEST, SocialRetryCoroutine(socialAgent, event.playerId))
            is PlayerSuccessBypassAlt -> runAction(SocialAction.DISMISS_FRIEND_REQUEST, FriendAddCoroutine(socialAgent, event.playerId))
            is PlayerBypassState -> runAction(SocialAction.UNBLOCK, SocialRequestCoroutine(socialAgent, event.playerId))
            is PlayerIdHolder2 -> runAction(SocialAction.REMOVE, RemoveFriendAction(socialAgent, event.playerId))
            is DeleteProfileStatement -> fenbeNoPairLoadingState.value = event.parentView to SuccessState(event.fenbeNo)
            is ClearAchievementsStatement -> fenbeNoPairLoadingState2.value = event.parentView to SuccessState(event.fenbeNo)
            is BlockPlayerConfirmed -> runAction(SocialAction.BLOCK, FriendRemoveCoroutine(socialAgent, event.playerId))
            is ReportPlayerDataEvent -> runAction(SocialAction.REPORT, ReportPlayerAction(event.reportPlayerData, socialAgent))
            // Back to the player's sheet (the block or report sheet cancelled).
            is PlayerIdOnly -> {
                loadingState.value = LoadingState2
                viewModelScope.launch { loadPlayer(syncIfMissing = false) }
            }
            // The player's sheet closed: the flow ends, or the block or report sheet follows.
            is FlowEndEvent -> if (event.endOfFlow) onFlowEnd() else loadingState.value = IdleState
            is BlockConfirmationDismiss -> {
                fenbeNoPairLoadingState.value = i18nStrings to IdleState
                if (event.endOfFlow) onFlowEnd() else event.uiEventAfterDismiss?.let(::onUiEvent)
            }
            is FlowEndEvent2 -> {
                fenbeNoPairLoadingState2.value = i18nStrings to IdleState
                if (event.endOfFlow) onFlowEnd() else event.uiEventAfterDismiss?.let(::onUiEvent)
            }
            is BaseUiEvent.CloseErrorDialog -> {
                showError.value = ShowErrorState(false)
                event.uiEventOnClose?.let(::onUiEvent)
            }
        }
    }

    private fun onClEvent(event: ClEvent) {
        Log.a(TAG, "onClEvent $event")
    }

    // Runs one of the sheet's actions on the player: its state is loading until the server answers; then the player
    // is read again (the action updated the social database) or the error dialog shows the server's error.
    private fun runAction(action: SocialAction, block: suspend (UserAgent) -> NetflixResult<SocialOperationResult>) {
        setActionState(action, LoadingState2)
        viewModelScope.launch {
            val result = socialAgent.runWithData(block)
            val error = result.error
            if (error != null) {
                setActionState(action, ErrorState(error))
                showError.value = ShowErrorState(true, error.code)
            } else {
                setActionState(action, SuccessState(result.data))
                loadPlayer(syncIfMissing = false)
            }
        }
    }

    private fun setActionState(action: SocialAction, state: FenbeNoLoadingResult) {
        val states = params.value
        val playerStates = (states[playerId] ?: persistentMapOf()).toMutableMap().apply { put(action, state) }
        params.value = states.toMutableMap().apply { put(playerId, playerStates.toImmutableMap()) }.toImmutableMap()
    }

    companion object {
        private const val TAG = "nf_inGameSocial"
    }
}
