package app.social2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The base of the menu's social screens' view models (the friends list, add friends, blocked players, online
 * visibility): the screen's CL view, its loading, refreshing and error states, its event handlers, and the
 * navigation its events ask of the screen's host (back, add friends). The first commit's view models extend it but
 * it has no source: written from them and the screens that read it.
 */
abstract class BaseSocialViewModel(val appView: AppView) : ViewModel() {
    val isLoading = MutableStateFlow(false)
    val isLoadingNextPage = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)
    val isInitialized = MutableStateFlow(false)
    val showError = MutableStateFlow(ShowErrorState(false))
    val clEventHandler = MutableStateFlow(ClEventHandler { event -> Log.a(TAG, "onClEvent $event") })

    /** The UI events the screen's host handles: leaving the screen, opening another. */
    val navigation = MutableSharedFlow<UiEvent>(extraBufferCapacity = 4)

    abstract val uiEventHandler: UiEventHandler

    /** Reads the screen's data; a failure shows the error dialog. */
    abstract suspend fun loadSocialData()

    /** The first load (loading) or a pull to refresh (refreshing). */
    fun refresh(pullToRefresh: Boolean = false) {
        val state = if (pullToRefresh) isRefreshing else isLoading
        state.value = true
        viewModelScope.launch {
            try {
                loadSocialData()
            } finally {
                state.value = false
                isInitialized.value = true
                Log.a(TAG, "loaded ${this@BaseSocialViewModel}")
            }
        }
    }

    protected fun navigate(event: UiEvent) {
        navigation.tryEmit(event)
    }

    companion object {
        private const val TAG = "nf_social"
    }
}
