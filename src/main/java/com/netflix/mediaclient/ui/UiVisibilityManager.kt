package com.netflix.mediaclient.ui

import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import ui.NetflixUiCallback

/**
 * Counts the SDK's own activities that are alive (each holds a VisibilityCounterViewModel): while one is, the Netflix
 * UI is over the game. When the first comes and when the last is gone, the game's player-access handlers
 * (onNetflixUiShown/Hidden) and the activity tracker's Netflix UI callbacks (the game-session logger) hear of it.
 */
object UiVisibilityManager {
    private var activityCounter = 0

    @JvmStatic
    @Synchronized
    fun incrementActivityCounter() {
        if (activityCounter++ == 0) notifyVisibility(true)
    }

    @JvmStatic
    @Synchronized
    fun decrementActivityCounter() {
        if (activityCounter > 0 && --activityCounter == 0) notifyVisibility(false)
    }

    private fun notifyVisibility(visible: Boolean) {
        val platform = NetflixPlatformProvider.getNetflixPlatform() as? NetflixPlatformImpl ?: return
        for (handler in platform.gameAppContext.eventDispatcher.handlers) {
            if (visible) handler.onNetflixUiShown() else handler.onNetflixUiHidden()
        }
        for (callback in platform.getAgentManager().clientStore.listeners.filterIsInstance<NetflixUiCallback>()) {
            if (visible) callback.onNetflixUiVisible() else callback.onNetflixUiHidden()
        }
    }
}
