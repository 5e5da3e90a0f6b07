/*
 * Wraps a FenbeNoRow as a tappable card with a 4dp vertical gap, 8dp rounded corners and a GrayT10
 * token background. A tap sends PlayerIdOnly with the item's id through uiEventHandler.
 */
package app.friends.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.tokens.ColorTokens
import app.section.ui.FenbeNoRow
import app.social.model.FenbeNo
import app.social.ui2.PlayerIdOnly
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

@Composable
public fun PlayerButton(
  fenbeNo: FenbeNo,
  modifier: Modifier = Modifier,
  uiEventHandler: UiEventHandler
) {
  // Clip comes before background and clickable, so the fill and touch feedback stay inside the
  // rounded corners.
  FenbeNoRow(
    modifier = modifier
      .padding(vertical = 4.dp)
      .clip(RoundedCornerShape(8.dp))
      .background(ColorTokens.resolve(Token.Color.GrayT10))
      .clickable { uiEventHandler.onUiEvent(PlayerIdOnly(fenbeNo.id)) },
    fenbeNo = fenbeNo
  )
}
