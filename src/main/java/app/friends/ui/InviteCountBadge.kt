/*
 * Renders an invite count as a brand-coloured badge that is a circle for short numbers and widens
 * into a pill as the text grows. InviteCount chains a 19dp minimum, then measureSquare, which
 * keeps the width at least the height, then drawPill, which paints behind the text with corners of
 * half the height.
 */
package app.friends.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.tokens.ColorTokens
import app.tokens.TypographyToken
import com.netflix.hawkins.consumer.tokens.Token
import androidx.compose.ui.platform.testTag
import hawkins.text.HawkinsText

// Keeps the badge at least as wide as it is tall so a single digit renders as a circle.
private fun MeasureScope.measureSquare(
    measurable: Measurable,
    constraints: Constraints
): MeasureResult {
    // The first pass yields the natural height and width as a pair, for example 19 tall and 12
    // wide.
    val pillRadius = measurable.measure(constraints).let { it.measuredHeight to it.width }
    // The second pass bounds the width between the height and the larger of the two. With 19 and
    // 12 the range is 19..19, giving a circle. With a width of 30 it is 19..30, giving a 30-wide
    // pill.
    val newPlaceable =
        measurable.measure(
            constraints.copy(
                minWidth = pillRadius.first,
                maxWidth = pillRadius.second.coerceAtLeast(pillRadius.first)
            )
        )
    return layout(newPlaceable.measuredWidth, newPlaceable.measuredHeight) {
        newPlaceable.place(0, 0)
    }
}

private fun DrawScope.drawPill(color: Color) {
    // A radius of half the height fully rounds the short ends, so a square box draws as a circle.
    val roundedCornerRadius = CornerRadius(size.height / 2f, size.height / 2f)
    drawRoundRect(color = color, cornerRadius = roundedCornerRadius)
}

@Composable
fun InviteCount(count: Int, modifier: Modifier = Modifier) {
    val accentColor = ColorTokens.resolve(Token.Color.SurfaceProductBrand)

    Box(
        modifier =
            modifier
                .heightIn(min = 19.dp)
                .widthIn(min = 19.dp)
                .layout { measurable, constraints -> measureSquare(measurable, constraints) }
                .drawBehind { drawPill(color = accentColor) }
    ) {
        // The 2dp side padding keeps multi-digit text off the rounded ends, and the tag lets UI
        // tests find the count.
        HawkinsText(
            text = count.toString(),
            modifier =
                Modifier.padding(horizontal = 2.dp)
                    .align(Alignment.Center)
                    .testTag("test_tag_incoming_invite_count"),
            typography = TypographyToken.BodyStandardHeavy
        )
    }
}
