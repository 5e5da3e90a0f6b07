package com.netflix.mediaclient.ui.gdp.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

// The portrait page (GameDetailPagePortrait) drawn again with the arguments it was drawn with: its compiled restart,
// which the Compose compiler makes itself for the plain composable.
class GameDetailPageLambda0(
    private val title: String,
    private val subtitle: String,
    private val summary: String,
    private val genre: String,
    private val imageUrl: String,
    private val isPlayable: Boolean,
    private val onPlayClick: Function0<Unit>,
    private val onShareClick: Function0<Unit>,
    private val playCheckMessage: String,
    private val playNullMessage: String,
    private val screenshots: List<String>,
    private val orientation: GameOrientation,
    // The rewrite typed these two after their neighbours: they are the media list and the similar games.
    private val similarGames: List<String>,
    private val achievements: List<SimilarGame>,
    private val onSimilarGameClick: Function1<SimilarGame, Unit>,
    private val advisory: ContentAdvisory,
    private val string: String?,
    private val moreGameDetails: MoreGameDetailsData,
    private val snackbar: Function0<Unit>,
    private val scrollState: ScrollState,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        GameDetailPagePortrait(
            title,
            subtitle,
            summary,
            genre,
            imageUrl,
            isPlayable,
            onPlayClick,
            onShareClick,
            playCheckMessage,
            playNullMessage,
            screenshots,
            orientation,
            similarGames,
            achievements,
            onSimilarGameClick,
            advisory,
            string,
            moreGameDetails,
            snackbar,
            scrollState,
            modifier,
        )
    }
}
