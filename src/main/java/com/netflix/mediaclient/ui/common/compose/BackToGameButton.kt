package com.netflix.mediaclient.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.Button
import app.button.ButtonVariant
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * The button that leaves the Netflix screens for the game: it sends [BaseUiEvent.NavigationBack].
 */
@Composable
fun BackToGameButton(uiEventHandler: UiEventHandler, modifier: Modifier = Modifier) {
    Button(
        variant = ButtonVariant.Secondary,
        onClick = { uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack) },
        icon = HawkinsIcon.Close,
        label = null,
        modifier = modifier,
    )
}
