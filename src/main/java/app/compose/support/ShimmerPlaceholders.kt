/*
 * Draws shimmer skeletons: a full-width block, and a half-width header bar followed by caller
 * content. Both are bordered in the dim border color, clipped to 6dp corners, filled with the
 * shimmer brush and followed by a 32dp gap.
 */
package app.compose.support

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.shimmerBrush
import hawkins.text.HawkinsText
import app.tokens.TypographyToken
import app.tokens.ColorTokens

@Composable
fun shimmerPlaceholder(modifier: Modifier = Modifier) {
	Column {
		Box(
			modifier
				.height(120.dp)
				.fillMaxWidth()
				.padding(bottom = 12.dp)
				.clip(RoundedCornerShape(6.dp))
				.border(
					1.dp,
					ColorTokens.resolve(Token.Color.BorderDim),
					RoundedCornerShape(6.dp),
				)
				.shimmerBrush()
		)
		Spacer(Modifier.size(32.dp))
	}
}

@Composable
fun shimmerCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
	Column {
		Box(
			modifier
				.padding(top = 4.dp, bottom = 6.dp)
				.fillMaxWidth(0.5f)
				.clip(RoundedCornerShape(6.dp))
				.border(
					1.dp,
					ColorTokens.resolve(Token.Color.BorderDim),
					RoundedCornerShape(6.dp),
				)
				.shimmerBrush()
		) {
			// The empty text gives the bar the height of one SubtitleHeavy line while showing
			// nothing.
			HawkinsText(
				"",
				Modifier.fillMaxWidth(),
				typography = TypographyToken.SubtitleHeavy,
			)
		}
		// The content runs in the Column's scope, directly below the bar and above the closing
		// gap.
		content()
		Spacer(Modifier.size(32.dp))
	}
}
