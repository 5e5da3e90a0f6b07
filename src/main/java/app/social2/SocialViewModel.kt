package app.social2

import app.social3.SocialUi
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableStateFlow

class SocialViewModel(
    socialRepo: SocialRepo,
    appView: AppView,
    socialUiCl: SocialUi
) : BaseSocialViewModel(appView) {
    companion object

    val socialRepo: SocialRepo = socialRepo
    val socialUiCl: SocialUi = socialUiCl

    // Mutable state flow for UI state
    val uiState = MutableStateFlow<SocialUiState?>(null)
    val eventsEmitter: SocialEventsEmitter = SocialEventsEmitter(this)
    override val uiEventHandler: UiEventHandler = SocialUiEventHandler(this)

    override suspend fun loadSocialData() =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, SocialLoadAction(this))

}
