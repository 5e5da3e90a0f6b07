/*
 * Draws a landscape game billboard inside a ConstraintLayout that fills the width. An icon-only
 * button and a cropped hero image are pinned to the top-end corner, and a text column is pinned to
 * the top-start corner, so the three overlap. The column stacks a thumbnail with the title, an
 * optional subtitle, rating text and the advisory's rating icon, then CallToActions, Synopsis and
 * Modes. The caller supplies every string, the ContentAdvisory and the three click callbacks. The
 * only state kept here is the rating icon lookup, which is remembered per advisory.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import app.button.Button
import app.button.ButtonVariant
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import hawkins.text.HawkinsText
import app.tokens.TypographyToken

/**
 * Each argument is passed straight to the child that shows it. The nullable ones (subtitle,
 * ratingText, tagline, modes) decide whether parts appear or are handed on as they are.
 */
@Composable
fun GameMotionBillboardLandscape(
    image: String,
    secondaryImage: String,
    synopsisTitle: String,
    subtitle: String?,
    ratingText: String?,
    isPlayable: Boolean,
    advisory: ContentAdvisory,
    tagline: String?,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    tertiaryAction: () -> Unit,
    synopsis: String,
    synopsisSecond: String,
    modes: List<String>?,
    modifier: Modifier = Modifier
) {
    // All three children link their top to parent.top, so they start at the same height and are
    // not stacked. Only the end and start links keep them apart horizontally.
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        // The destructured references are used as they stand: split constrains the button, play
        // the hero image and text the column.
        val (split, play, text) = createRefs()
        // The button has no label and shows only the Close icon. Tapping it calls primaryAction.
        Button(
            variant = ButtonVariant.Tertiary,
            label = null,
            enabled = true,
            onClick = primaryAction,
            icon = HawkinsIcon.Close,
            modifier = Modifier.constrainAs(split) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
        )
        // The hero image spans 60% of the width, measured back from the end edge, and the column
        // spans 70% from the start edge, so they overlap over 30% of the width. zIndex(-1f) draws
        // the image below its siblings at the default zIndex of 0, so the text and button stay on
        // top of it.
        AsyncImage(
            url = image,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            placeholder = {},
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .constrainAs(play) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .zIndex(-1f)
                .drawWithCache {
                    onDrawWithContent { drawContent() }
                }
        )
        // The vertical padding of 12dp offsets the column's content from the top edge it shares
        // with the button and image.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .padding(horizontal = 0.dp, vertical = 12.dp)
                .constrainAs(text) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            horizontalAlignment = Alignment.Start

        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
            ) {
                // The size of 96dp already makes the thumbnail square; the clip then rounds its
                // corners by 16dp.
                AsyncImage(
                    url = secondaryImage,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    placeholder = {},
                    modifier = Modifier
                        .size(96.dp)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(16.dp))
                )
                // The height of 96dp matches the thumbnail, so Arrangement.Center centers the text
                // block beside it vertically.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .height(96.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    HawkinsText(
                        text = synopsisTitle,
                        color = Token.Color.Foreground,
                        typography = TypographyToken.BodyStandardHeavy
                    )
                    // The subtitle is skipped when it is null, empty or only whitespace.
                    if (!subtitle.isNullOrBlank()) {
                        HawkinsText(
                            text = subtitle,
                            color = Token.Color.Foreground,
                            typography = TypographyToken.BodyStandard,
                            align = TextAlign.Center,
                        )
                    }
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // ratingText is checked only for null, so a blank string still renders
                        // together with its 12dp spacer.
                        if (ratingText != null) {
                            HawkinsText(
                                text = ratingText,
                                color = Token.Color.ForegroundSubtle,
                                typography = TypographyToken.LegalHeavy,
                            )
                            Spacer(Modifier.width(12.dp))
                        }
                        // The context is read outside remember because the remember calculation
                        // lambda cannot make composable calls such as reading
                        // LocalContext.current.
                        val context = LocalContext.current
                        // Rating icon resource of the advisory's board, null when there is none
                        val ratingIcon = remember(advisory) {
                            // The lookup runs again only when advisory changes by equality; a
                            // change of context alone reuses the cached result.
                            ContentAdvisoryProvider.getProvider(advisory.advisoryBoard)
                                .getRatingIconResource(context, advisory, true)
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon and tagline appear only when tagline is non-null, so a
                            // resolved rating icon is not shown without a tagline.
                            if (tagline != null) {
                                if (ratingIcon != null) {
                                    Image(
                                        painterResource(ratingIcon),
                                        contentDescription = "",
                                        modifier = Modifier.padding(end = 4.dp)
                                    )
                                }
                                // softWrap = false and TextOverflow.Visible keep the tagline on
                                // one line and let it draw past its bounds instead of being
                                // clipped or ellipsized.
                                HawkinsText(
                                    text = tagline, color = Token.Color.Foreground,
                                    typography = TypographyToken.BodyStandard,
                                    overflow = TextOverflow.Visible,
                                    softWrap = false,
                                )
                                Spacer(Modifier.height(16.dp))
                            }
                        }
                    }
                }
            }
            // fillMaxWidth(0.7f) here is relative to the column, which is itself 70% of the layout
            // width. The buttons therefore span about 0.7 × 0.7 = 49% of the billboard.
            CallToActions(
                isPlayable,
                secondaryAction,
                tertiaryAction,
                Modifier.fillMaxWidth(0.7f)
            )

            // The arguments are positional, with synopsisSecond first, so they must follow
            // Synopsis's parameter order.
            Synopsis(
                synopsisSecond,
                synopsis
            )

            // The nullable list is passed as it is, so Modes decides what a null list shows.
            Modes(
                modes
            )
        }
    }
}

/**
 * Places the billboard at the top of a full-screen cyan column and gives it a black background, so
 * its bounds and overlaps stand out.
 */
@Composable
fun GameMotionBillboardLanscapePreview() {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Cyan),
        verticalArrangement = Arrangement.Top
    ) {
        // The advisory uses AdvisoryBoard.ACB, which selects the provider used for the rating icon
        // lookup.
        GameMotionBillboardLandscape(
            image = "",
            secondaryImage = "",
            synopsisTitle = previewThirdArgValue,
            subtitle = previewRatingSecondValue,
            ratingText = previewRatingValue,
            isPlayable = true,
            advisory = ContentAdvisory(
                "",
                "",
                "",
                "",
                listOf(),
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
                ""
            ),
            tagline = previewUrlValue,
            primaryAction = remember { {} },
            secondaryAction = remember { {} },
            tertiaryAction = remember { {} },
            synopsis = previewSynopsisFirstName,
            synopsisSecond = previewSynopsisSecond,
            modes = listOf(previewModeItemOne, previewModeItemTwo),
            modifier = Modifier
                .background(Color.Black)
        )
    }
}

/**
 * These top-level values are computed once by decodeString when the file's class is initialized,
 * and the preview shares them for its text arguments.
 */
private val previewUrlValue = decodeString("")
private val previewSynopsisSecond = decodeString("")
private val previewSynopsisFirstName = decodeString("")
private val previewModeItemTwo = decodeString("")
private val previewThirdArgValue = decodeString("")
private val previewModeItemOne = decodeString("")
private val previewRatingSecondValue = decodeString("")
private val previewRatingValue = decodeString("")
