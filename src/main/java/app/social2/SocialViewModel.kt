package app.social2

import app.social3.SocialUi
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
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

    // Mutable state flow for UI state (the player's online visibility: the screen's selected setting)
    val uiState = MutableStateFlow<OnlineVisibilitySetting?>(null)
    // A chosen setting on its way to the server (the screen's progress); the last load failed for want of a network
    val isVisible = MutableStateFlow(false)
    /**
     * These flows are declared before the emitter and handler, so they exist when this is passed
     * in.
     */
    val isOffline = MutableStateFlow(false)
    val eventsEmitter: SocialEventsEmitter = SocialEventsEmitter(this)
    /**
     * This is handed a reference to the partly built view model. Only properties declared above it
     * are set.
     */
    override val uiEventHandler: UiEventHandler = SocialUiEventHandler(this)

    /**
     * SocialLoadAction runs on Dispatchers.IO.
     */
    override suspend fun loadSocialData() =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, SocialLoadAction(this))

    /**
     * This must stay below the properties, or refresh would see them uninitialized.
     */
    init {
        refresh()
    }

}
