/*
 * Renders the game detail screen from the fragment's view model state. The composable collects the
 * state flow with lifecycle awareness and switches on the Async value: Loading or Uninitialized
 * shows the loading page, Fail shows the error page, and Success shows the full detail page. On
 * Success it also starts a launched effect keyed on the current value, and passes the fragment's
 * click handlers and back navigation into the page. The companion fills its string fields through
 * decryptString when it is initialized.
 */
package com.netflix.mediaclient.ui.gdp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.mediaclient.ui.gdp.compose.GameDetailErrorPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailLoadingPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailPage
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailPageData

/**
 * Holds the fragment, tracking info and compose view that the composable body needs; invoke is the
 * content itself.
 */
internal class GdpFragmentOnCreateViewClosure1x1x1(
    private val fragment: GdpFragment,
    private val info: GameTrackingInfo,
    private val view: ComposeView
) {
    companion object {
        lateinit var viewModelPropertyName: String
        lateinit var asyncMessage: String
        lateinit var fragmentParamName: String

        init {
            initStrings()
        }

        // Decodes the class's strings once when it is loaded.
        @JvmStatic
        fun initStrings(reinitialize: Boolean = false) {
            if (reinitialize) {
                initStrings()
            }
            viewModelPropertyName = decryptString("")
            fragmentParamName = decryptString("")
            asyncMessage = decryptString("")
        }

        // Also read by the launched effect to get the current page state.
        @JvmStatic
        internal fun asyncValue(state: State<Async<GameDetailPageData>>): Async<GameDetailPageData> {
            return state.value
        }
    }

    private fun navigateBack(fragment: GdpFragment) {
        // requireActivity throws if the fragment is not attached, so this runs only from the
        // page's back action while it is shown.
        fragment.requireActivity().onBackPressed()
    }

    @Composable
    operator fun invoke() {
        val viewModel = fragment.viewModel
        val stateFlow = viewModel.state
        val state = stateFlow.collectAsStateWithLifecycle()
        // Each asyncValue call reads state.value, which subscribes this composition to the state,
        // so a new emission recomposes and re-enters this switch.
        when (asyncValue(state)) {
            is Async.Loading, Async.Uninitialized -> {
                GameDetailLoadingPage()
            }
            is Async.Fail -> {
                GameDetailErrorPage()
            }
            is Async.Success -> {
                val async2 = asyncValue(state)
                // Keyed on the Success value, so the effect is cancelled and relaunched only when
                // a different value arrives, not on every recomposition.
                LaunchedEffect(
                    key1 = async2,
                    block = GdpFragmentOnCreateViewClosure1x1x1x1(fragment, info, state)
                )
                val async3 = asyncValue(state)
                // The cast relies on the when having just matched Success; invoke yields the page
                // data.
                val data = (async3 as Async.Success<GameDetailPageData>).invoke()
                val portraitBillboardImageUrl = data.portraitBillboardImageUrl
                val landscapeBillboardImageUrl = data.landscapeBillboardImageUrl
                val appIconImageUrl = data.appIconImageUrl
                val title = data.gameName
                val subTitle = data.subGameName
                val genre = data.moreGameDetails.genre
                val isInstalled = fragment.isInstalled(data.packageName)
                val onGameClick = fragment.getGameOnClick(data, info)
                val onShareClick = fragment.shareOnClick(data)
                val description = data.synopsis
                val descriptionDisclaimer = data.supplementalMessage
                val moreDetailsData = data.moreGameDetails.modes
                val staticMedia = data.mediaList
                val relatedGames = data.relatedGames
                // Related-game clicks get the compose view and tracking info, while the main game
                // click gets the page data and tracking info.
                val onRelatedGameClick = fragment.onRelatedGameClick(view, info)
                // The disclaimer argument is the whole more-details object, not a single field of
                // it.
                val disclaimer = data.moreGameDetails
                val orientation = data.orientation
                val certification = data.advisory
                val certificationDescription = data.certificationDescription
                // Arguments are positional, so their order must match GameDetailPage's parameter
                // order; the last lambda is the back action.
                GameDetailPage(
                    portraitBillboardImageUrl,
                    landscapeBillboardImageUrl,
                    appIconImageUrl,
                    title,
                    subTitle,
                    genre,
                    isInstalled,
                    onGameClick,
                    onShareClick,
                    description,
                    descriptionDisclaimer,
                    moreDetailsData,
                    orientation,
                    staticMedia,
                    relatedGames,
                    onRelatedGameClick,
                    certification,
                    certificationDescription,
                    disclaimer,
                    { navigateBack(fragment) }
                )
            }
        }
    }
}
