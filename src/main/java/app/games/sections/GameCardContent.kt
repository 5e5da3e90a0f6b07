/*
 * Composes one game tile inside a caller's ConstraintLayout scope. The tile is a square, cropped,
 * bordered artwork image, with a fixed three-line block below it, the title over that block and an
 * optional subtitle under the title. Each child is anchored by a constraint lambda remembered
 * against the reference it hangs from. The companion keeps a lazily built character table that
 * xorDecode XORs with its input, index by index.
 */
package app.games.sections

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.tokens.TypographyToken
import app.tokens.ColorTokens
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage as AsyncImageContent
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R
import com.unity3d.player.UnityPlayerActivity
import hawkins.text.HawkinsText
import hawkins.text.SemanticHawkinsText
import app.games.sections.ShapeDefaults as GameCardShapes

class GameCardContent(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val game: GraphQLGame,
    private val index: Int
) {

    // The content of a game tile's ConstraintLayout (GameTiles), which resets the scope and measures again itself.
    @Composable
    operator fun invoke() {
        with(constraintLayoutScope) {
            // Four refs are created, but subtitleRef is constrained only when heroImageUrl is
            // non-null.
            val (imageRef, spacerRef, titleRef, subtitleRef) = createRefs()
            // ParentEdgesConstraint is a single object, so remember always returns that same
            // instance.
            val imageConstraint = remember { ParentEdgesConstraint }
            val shape = GameCardShapes.cornerLarge
            // aspectRatio 1 makes the image as tall as its constrained width. clip and border
            // share one shape, so the 1 dp outline follows the rounded corners.
            val imageModifier = (
                Modifier.constrainAs(imageRef, imageConstraint)
                    .aspectRatio(1.0f)
                    .clip(shape)
                    .border(
                        1.dp,
                        colorResource(R.color.hawkins_surface_border_color_lighter_lighttheme),
                        shape
                    )
                ).testTag(UnityPlayerActivity.adjustValue("091100043102061716311900000904"))
            // On a load failure, the error slot passes the box scope and the throwable to
            // ErrorPainterContent. Crop fills the square and cuts off any overflow.
            AsyncImageContent(
                url = game.artwork,
                contentDescription = null,
                modifier = imageModifier,
                error = { ErrorPainterContent(this, it) },
                contentScale = ContentScale.Crop
            )
            val captionHeavy = TypographyToken.CaptionHeavy
            // Keyed on imageRef, so the constraint is rebuilt only when that reference changes.
            val spacerConstraint = remember(imageRef) { BelowReferenceConstraint(imageRef) }
            val spacerModifier = Modifier.constrainAs(spacerRef, spacerConstraint)
            // minLines and maxLines of 3 fix this text's height at three CaptionHeavy lines,
            // whatever adjustValue returns.
            HawkinsText(
                text = UnityPlayerActivity.adjustValue(""),
                modifier = spacerModifier,
                typography = captionHeavy,
                minLines = 3,
                maxLines = 3
            )
            val titleConstraint = remember(imageRef) { BelowReferenceFullWidthConstraint(imageRef) }
            val textTag = UnityPlayerActivity.adjustValue("091100043102061716310404150204")
            val titleModifier = Modifier.constrainAs(titleRef, titleConstraint).testTag(textTag)
            // Cut: the sub-game's subtitle (game.metadata, R.string.game_title_with_sub_game): the GameSummary fragment
            // carries no metadata; the game's name is its title.
            val title = game.title.orEmpty()
            // The title shows at most two 15 sp lines and is ellipsized past that. It starts at
            // the same 5 dp offset as the three-line block, so it draws over that reserved space.
            HawkinsText(
                text = title,
                modifier = titleModifier,
                typography = captionHeavy,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 2
            )
            val heroImageUrl = game.heroImageUrl
            // Without a hero image URL, no subtitle is composed.
            if (heroImageUrl != null) {
                // Keyed on titleRef. It places the URL text 2 dp under the title, whose bottom
                // moves with the title's one or two lines.
                val subtitleConstraint = remember(titleRef) { SubtitleConstraint(titleRef) }
                val subtitleModifier = Modifier.constrainAs(subtitleRef, subtitleConstraint).testTag(textTag)
                SemanticHawkinsText(
                    text = heroImageUrl,
                    color = ColorTokens.resolve(Token.Color.ForegroundSubtle),
                    modifier = subtitleModifier,
                    typography = TypographyToken.Caption,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = 1
                )
            }
        }
    }

    companion object {
        @JvmField
        var xorTable: CharArray? = null

        // Lazily builds the shared key table, then XORs each char of the input with it.
        @JvmStatic
        fun xorDecode(str: String): String {
            // The table is built only on the first call, and later calls reuse the shared
            // 32767-entry table.
            if (xorTable == null) {
                val table = CharArray(32767)
                xorTable = table
                var value = 3
                for (i in 0 until 32767) {
                    value = (value + (value xor i) + 96) % 63
                    table[i] = value.toChar()
                }
            }
            val table = xorTable!!
            val result = CharArray(str.length)
            val chars = str.toCharArray()
            for (i in 0 until str.length) {
                // A fresh CharArray holds zero chars, so each output char is the input char XOR
                // the table entry at the same index.
                result[i] = (result[i].code + (chars[i].code xor table[i].code)).toChar()
            }
            return String(result)
        }
    }
}
