package app.social2

import kotlinx.coroutines.CoroutineScope

/**
 * The online-visibility screen's load: the player's visibility read from the server (the privacy settings'
 * GAME_PRESENCE) as the screen's selected setting; a failure shows the error dialog, a network one the offline hint.
 * The first commit's SocialViewModel names it but it has no source: written as FriendsLoadAction is.
 */
internal class SocialLoadAction(
    private val viewModel: SocialViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.socialRepo.getOnlineVisibility()
        val error = result.error
        viewModel.isOffline.value = error?.code == NETWORK_ERROR
        if (error != null) {
            viewModel.showError.value = ShowErrorState(true, error.code)
        } else {
            viewModel.uiState.value = result.data
        }
    }

    private companion object {
        // The status code of a request that never reached the server (ItemsHandler, GameSessionSync)
        const val NETWORK_ERROR = -7
    }
}
