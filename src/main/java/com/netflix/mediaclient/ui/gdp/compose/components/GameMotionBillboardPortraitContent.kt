/*
 * Draws a portrait billboard for a game: a square, cropped artwork backdrop under a dark gradient,
 * a close button pinned to the top-end corner, and a centered column with thumbnail, title,
 * optional subtitle, credits and rating. A ConstraintLayout places these three pieces, and the
 * column's bottom edge is tied to the backdrop's bottom edge so the text sits over the darkest
 * part of the gradient. The rating icon comes from ContentAdvisoryProvider, chosen by the
 * advisory's board and cached with remember. A preview composable passes fixed sample values into
 * the same function.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import app.button.Button
import app.button.ButtonVariant
import app.tokens.TypographyToken
import hawkins.text.HawkinsText

/**
 * Sample text, produced by decodeString when the file loads, used only by the preview below.
 */
private val previewTitle = decodeString("")

private val previewSubtitle = decodeString("")

private val previewCredits = decodeString("")

private val previewRating = decodeString("")

/**
 * A null or blank subtitle hides the subtitle line; a null credits hides the credits text and its
 * 12dp spacer; a null rating hides both the rating icon and the rating text.
 */
@Composable
fun GameMotionBillboardPortrait(
    imageUrl: String,
    thumbnailUrl: String,
    title: String,
    subtitle: String?,
    credits: String?,
    isRatingVisible: Boolean,
    advisory: ContentAdvisory,
    rating: String?,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // These references name the close button, the artwork backdrop and the text column, so
        // each constrainAs block can link to the others.
        val (closeButton, backdrop, content) = createRefs()
        Button(
            icon = HawkinsIcon.Close,
            onClick = onClose,
            variant = ButtonVariant.Secondary,
            label = null,
            modifier = Modifier.constrainAs(closeButton) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
        )
        // The zIndex(-1f) below places the backdrop under its siblings, so the close button stays
        // on top even though it is declared first. The empty placeholder Box fills the space while
        // the image loads.
        AsyncImage(
            imageUrl,
            null,
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(6.dp))
                .constrainAs(backdrop) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .zIndex(-1f)
                .drawWithCache {
                    // Darkens the artwork so the overlaid content stays readable
                    val scrim = Brush.verticalGradient(listOf(Color.Transparent, Color.Black))
                    // The image is drawn first and the gradient rectangle after it, so the scrim
                    // covers the artwork; swapping the calls would hide the scrim under the image.
                    // The gradient runs transparent at the top to black at the bottom over the
                    // full draw height.
                    onDrawWithContent {
                        drawContent()
                        drawRect(scrim)
                    }
                },
            placeholder = { Box(Modifier.fillMaxSize()) },
            contentScale = ContentScale.Crop,
        )
        // The column's bottom is linked to the backdrop's bottom rather than the parent's, so it
        // overlaps the lower part of the image. Linking both start and end to the parent centers
        // it horizontally inside 24dp side padding.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .constrainAs(content) {
                    bottom.linkTo(backdrop.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The thumbnail is a 96dp square with rounded corners, cropped to fill that square.
            AsyncImage(
                thumbnailUrl,
                null,
                Modifier
                    .size(96.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp)),
                placeholder = { Box(Modifier.fillMaxSize()) },
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.height(8.dp))
            HawkinsText(
                text = title,
                color = Token.Color.TextPrimary,
                typography = TypographyToken.Title,
                align = TextAlign.Center,
            )
            // isNullOrBlank treats null and whitespace-only text the same way, and the smart cast
            // lets subtitle be passed on as a non-null String.
            if (!subtitle.isNullOrBlank()) {
                HawkinsText(
                    text = subtitle,
                    color = Token.Color.TextPrimary,
                    typography = TypographyToken.Subtitle,
                    align = TextAlign.Center,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only null is tested here, so an empty credits string still shows a line and adds
                // the 12dp gap before the rating.
                if (credits != null) {
                    HawkinsText(
                        text = credits,
                        color = Token.Color.TextSecondary,
                        typography = TypographyToken.Caption,
                    )
                    Spacer(Modifier.width(12.dp))
                }
                val context = LocalContext.current
                // Rating board icon resource, resolved again only when the advisory changes
                val ratingIcon: Int? = remember(advisory) {
                    // The board on the advisory selects the provider; a null resource id means no
                    // icon is drawn below.
                    ContentAdvisoryProvider.getProvider(advisory.advisoryBoard)
                        .getRatingIconResource(context, advisory, true)
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon depends on rating being non-null, so a null rating hides the icon
                    // even when one was resolved.
                    if (rating != null) {
                        if (ratingIcon != null) {
                            Image(
                                painter = painterResource(ratingIcon),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp),
                            )
                        }
                        HawkinsText(
                            text = rating,
                            color = Token.Color.TextPrimary,
                            typography = TypographyToken.Label,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // Inside a Row, a height-only Spacer adds no width. It makes the row at
                        // least 16dp tall.
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * Shows the billboard at the top of a full-size cyan Column, on a black background, with sample
 * strings and a fixed advisory.
 */
@Preview
@Composable
fun GameMotionBillboardPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Cyan),
        verticalArrangement = Arrangement.Top,
    ) {
        // Apart from AdvisoryBoard.ACB, every field is filled with an empty string, an empty list,
        // null or zero. The board is the only field the billboard reads directly, to choose the
        // rating provider.
        val detail = ContentAdvisory(
            "",
            "",
            "",
            "",
            emptyList(),
            "",
            AdvisoryBoard.ACB,
            "",
            "",
            "",
            "",
            "",
            null,
            0f,
            0f,
            "",
            "",
        )
        // Passes isRatingVisible as true and a no-op close handler.
        GameMotionBillboardPortrait(
            imageUrl = "",
            thumbnailUrl = "",
            title = previewTitle,
            subtitle = previewSubtitle,
            credits = previewCredits,
            isRatingVisible = true,
            advisory = detail,
            rating = previewRating,
            onClose = {},
            modifier = Modifier.background(color = Color.Black),
        )
    }
}
