package gamecards

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The width of a game card in a row: three and a half cards across the screen's width,
 * so that the next card peeks in and shows that the row scrolls.
 */
@Composable
fun cardWidth(): Dp = (LocalConfiguration.current.screenWidthDp / 3.5f).dp
