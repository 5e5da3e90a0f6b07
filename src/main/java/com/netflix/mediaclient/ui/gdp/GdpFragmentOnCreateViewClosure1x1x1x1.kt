/*
 * Logs presentation events once the page data is loaded: first the box art, then either the launch
 * button or the install button. Which button is chosen depends on whether the game's package has a
 * launch intent. It is a suspend function object that uses the fragment's logger and install
 * check.
 */
package com.netflix.mediaclient.ui.gdp

import androidx.compose.runtime.State
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailPageData
import kotlinx.coroutines.CoroutineScope

/** Logs the box art and the launch or install button as presented. */
internal class GdpFragmentOnCreateViewClosure1x1x1x1(
    private val fragment: GdpFragment,
    private val gameTrackingInfo: GameTrackingInfo,
    private val state: State<Async<GameDetailPageData>>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val discoveryCl = fragment.discoveryCl
    // The !! throws when invoke() yields null, so this must run only after the data has loaded.
    val gameDetails = state.value.invoke()!!
    val isInstalled = fragment.isInstalled(gameDetails.packageName)
    // Uses the same install test as getGameOnClick, so the presented and selected events name the
    // same button.
    val appView = if (isInstalled) AppView.gameLaunchButton else AppView.gameInstallButton
    discoveryCl.eventLogger.logEvent(
        Presented(AppView.boxArt, false, gameTrackingInfo)
    )
    discoveryCl.eventLogger.logEvent(Presented(appView, false, gameTrackingInfo))
  }
}
