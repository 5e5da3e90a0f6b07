package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * Recomposition callback for the landscape billboard: replays the captured arguments (the compiled restart of
 * GameMotionBillboardLandscape, which the Compose compiler makes itself for the plain composable).
 */
class GameMotionBillboardLandscapeLambda4(
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val fourthText: String,
    private val fifthText: String,
    private val flag: Boolean,
    private val contentAdvisory: ContentAdvisory,
    private val sixthText: String,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val thirdAction: () -> Unit,
    private val seventhText: String,
    private val eighthText: String,
    private val items: List<String>,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke() {
        GameMotionBillboardLandscape(
            firstText, secondText, thirdText, fourthText, fifthText, flag, contentAdvisory, sixthText,
            firstAction, secondAction, thirdAction, seventhText, eighthText, items, modifier,
        )
    }
}
