package com.netflix.mediaclient.ui.gdp.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

class GameDetailPageLambda6(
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
    private val similarGames: List<SimilarGame>,
    private val achievements: List<AchievementCategory>,
    private val onSimilarGameClick: Function1<SimilarGame, Unit>,
    private val advisory: ContentAdvisory?,
    private val string: String?,
    private val moreGameDetails: MoreGameDetailsData,
    private val snackbar: Function0<Unit>,
    private val scrollState: ScrollState,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, int: Int) {
        rerunGameDetailPageLandscape(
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
            changed,
            changed1,
            changed2,
            defaults,
            composer,
            int
        )
    }
}
