package app.social2

import androidx.lifecycle.viewModelScope
import app.social.ui2.VisibilitySetting
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.launch

/**
 * The online-visibility screen's events: a setting chosen is sent to the server (the screen shows its progress
 * meanwhile) and, once the server has it, is the screen's selected setting; a failure shows the error dialog. Pull
 * to refresh reads the setting again; back leaves the screen. The first commit's SocialViewModel names it but it has
 * no source: written from the screen's events.
 */
internal class SocialUiEventHandler(
    private val viewModel: SocialViewModel,
) : UiEventHandler {
    override fun onUiEvent(event: UiEvent) {
        Log.a(TAG, "onUiEvent $event")
        when (event) {
            is VisibilitySetting -> viewModel.viewModelScope.launch {
                viewModel.isVisible.value = true
                val result = viewModel.socialRepo.setOnlineVisibility(event.setting)
                viewModel.isVisible.value = false
                val error = result.error
                if (error != null) {
                    viewModel.showError.value = ShowErrorState(true, error.code)
                } else {
                    viewModel.uiState.value = event.setting
                }
            }
            BaseUiEvent.Refresh -> viewModel.refresh(pullToRefresh = true)
            is BaseUiEvent.CloseErrorDialog -> {
                viewModel.showError.value = ShowErrorState(false)
                event.uiEventOnClose?.let(::onUiEvent)
            }
            BaseUiEvent.NavigationBack -> viewModel.navigation.tryEmit(event)
            else -> Log.a(TAG, "unhandled $event")
        }
    }

    private companion object {
        const val TAG = "nf_social_visibility"
    }
}
