/*
 * Renders a player card for a FenbeNo record, choosing a wide row layout or a narrow centered
 * column from the width it is given. FenbeNoCard measures its space, places WideCard or
 * NarrowCard, and layers CardBackground beneath it. Both layouts stack the same pieces: avatar,
 * PlayerName, PlayingText, BlockedDatestamp and SameAccountNote. Each piece reads only the FenbeNo
 * it is handed and emits nothing when its field is missing or its condition fails, so a card shows
 * only what the record holds. The background keeps the last loaded avatar bitmap in state and
 * shows a flat gray fill until one arrives.
 */
package fenbeno

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.ui.zIndex
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.defaultRepository
import com.netflix.imageloader.rememberImageLoader
import com.netflix.imageloader.rememberImageState
import androidx.compose.ui.platform.testTag
import hawkins.text.HawkinsText
import hawkins.text.RichText
import app.tokens.TypographyToken
import app.tokens.ColorTokens.resolve
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.imagerepo.LocalImageRepository as localImageRepository
import app.social.model.AvailabilityStatus
import app.social.model.FenbeNo
import app.social.data.ConnectionType2
import app.social.data.MemberRole
import kotlin.text.isBlank
import icon.Icon
import com.netflix.hawkins.consumer.icons.IconSize

/**
 * Created once, on first use, so its locale is the default format locale at that moment; later
 * changes to the default locale do not affect it.
 */
val shortDateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)

/**
 * Fills the enclosing box with a blurred, darkened copy of the player's avatar, or with a flat
 * gray fill until the avatar has loaded. matchParentSize sizes it to the box after the other
 * children are measured, so it never makes the card larger than its content.
 */
@Composable
fun BoxScope.CardBackground(
    fenbeNo: FenbeNo,
    modifier: Modifier = Modifier,
) {
    val avatarUrl = fenbeNo.avatarUrl
    // Previews get the default repository. At runtime, a missing LocalImageRepository makes
    // requireNotNull throw IllegalArgumentException with the message below.
    val imageRepository = when {
        LocalInspectionMode.current -> defaultRepository
        else -> requireNotNull(localImageRepository.current) {
            "imageRepository is required if you're not using `ProvideLocalImageRepository`"
        }
    }
    // The loader depends on the device: Android 12 (API S) and newer use rememberImageState, older
    // versions use rememberImageLoader, and both take the same URL and repository.
    val imageState = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> rememberImageState(
            url = avatarUrl,
            imageRepository = imageRepository,
        )

        else -> rememberImageLoader(
            url = avatarUrl,
            imageRepository = imageRepository,
        )
    }
    // Last bitmap successfully loaded for the current avatar URL
    var imageCached by remember(avatarUrl) { mutableStateOf<Bitmap?>(null) }
    // On success, the bitmap is copied into imageCached from an effect keyed by the URL, so the
    // write happens after composition and repeats only when the URL changes. A new URL also resets
    // imageCached to null through its remember key, which brings back the gray fill.
    imageState.value?.onSuccess { loaded ->
        LaunchedEffect(avatarUrl) {
            imageCached = loaded
        }
    }
    imageCached?.let { image ->
        Image(
            bitmap = image.asImageBitmap(),
            contentDescription = null,
            modifier = modifier
                .matchParentSize()
                .blur(80.dp),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(
                color = Color.Black.copy(alpha = 0.4f),
                blendMode = BlendMode.Darken
            )
        )
    } ?: run {
        // Shown while imageCached is null: before the first successful load, right after a URL
        // change, or when loading never succeeds.
        Box(
            modifier = modifier
                .matchParentSize()
                .background(
                    color = resolve(Token.Color.GrayT40)
                )
        )
    }
}

/**
 * Shows the title the player is currently playing, when the player is available
 * and connected.
 */
@Composable
fun PlayingText(
    fenbeNo: FenbeNo,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    // Both checks must pass. A friend who is not available, or an available player who is not a
    // friend, shows nothing, and so does a null or blank title.
    if (fenbeNo.status == AvailabilityStatus.Available &&
        fenbeNo.socialRelationship == ConnectionType2.FRIEND
    ) {
        fenbeNo.presenceAppTitle
            ?.takeUnless { it.isBlank() }
            ?.let { appTitle ->
                val modifier = modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        color = resolve(Token.Color.BlackT30)
                    )
                    .padding(vertical = 4.dp, horizontal = 6.dp)
                // For a title of Chess, the string passed to RichText is Playing **Chess**, with
                // the title wrapped in double-asterisk markers.
                HawkinsText(
                    text = RichText("Playing **$appTitle**"),
                    modifier = modifier,
                    align = textAlign,
                    typography = TypographyToken.BodySmall
                )
            }
    }
}

/**
 * A horizontal card displaying a social player's information.
 *
 * Shows the player's avatar, name, current activity, blocked date and
 * same-account note.
 */
@Composable
fun WideCard(
    fenbeNo: FenbeNo,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child's intrinsic height. That gives
    // the text column's fillMaxHeight a bounded height to fill.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .height(IntrinsicSize.Max)
            .padding(6.dp)
            .testTag(
                tag = "test_tag_social_player_card_wide",
            ),
    ) {
        HawkinsAvatar(
            fenbeNo = fenbeNo,
            modifier = Modifier.padding(2.dp),
            size = AvatarSize.Big,
        )
        // Modifier order matters here. The 6.dp vertical padding is applied first, fillMaxHeight
        // then stretches the column to the row's height, and wrapContentHeight centers the text
        // block within that height, so short text sits level with the middle of the avatar.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(
                    vertical = 6.dp,
                )
                .fillMaxHeight()
                .padding(
                    start = 4.dp,
                    end = 14.dp,
                )
                .wrapContentHeight(
                    align = Alignment.CenterVertically,
                ),
        ) {
            PlayerName(
                fenbeNo = fenbeNo,
            )
            PlayingText(
                fenbeNo = fenbeNo,
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                    ),
            )
            BlockedDatestamp(
                fenbeNo = fenbeNo,
                modifier = Modifier
                    .padding(
                        top = 2.dp,
                    ),
            )
            SameAccountNote(
                fenbeNo = fenbeNo,
                modifier = Modifier
                    .padding(
                        top = 2.dp,
                    ),
            )
        }
    }
}

@Composable
fun PlayerName(
    fenbeNo: FenbeNo,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    // A null handle renders nothing, so the card then starts with whichever later rows apply.
    fenbeNo.handle?.let { handle ->
        HawkinsText(
            text = handle,
            modifier = modifier
                .testTag(
                    tag = "test_tag_social_player_card_name",
                ),
            typography = TypographyToken.TitleHeavy,
            align = textAlign,
        )
    }
}

/**
 * Stacks the same pieces as WideCard in one horizontally centered column and is used below 330.dp
 * of width. The name and playing text are center-aligned; the blocked and same-account rows keep
 * their own start-aligned row layout.
 */
@Composable
fun NarrowCard(
    fenbeNo: FenbeNo,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(
                vertical = 6.dp,
                horizontal = 12.dp,
            )
            .testTag(
                tag = "test_tag_social_player_card_narrow",
            ),
    ) {
        HawkinsAvatar(
            fenbeNo = fenbeNo,
            modifier = Modifier.padding(4.dp),
            size = AvatarSize.Big,
        )
        PlayerName(
            fenbeNo = fenbeNo,
            modifier = Modifier
                .padding(
                    vertical = 2.dp,
                ),
            textAlign = TextAlign.Center,
        )
        PlayingText(
            fenbeNo = fenbeNo,
            modifier = Modifier
                .padding(
                    top = 4.dp,
                ),
            textAlign = TextAlign.Center,
        )
        BlockedDatestamp(
            fenbeNo = fenbeNo,
            modifier = Modifier
                .padding(
                    top = 2.dp,
                ),
        )
        SameAccountNote(
            fenbeNo = fenbeNo,
            modifier = Modifier
                .padding(
                    top = 4.dp,
                ),
        )
        // Adds fixed space below the last row, even when every optional row above renders nothing.
        Spacer(Modifier.size(10.dp))
    }
}

@Composable
fun BlockedDatestamp(
    fenbeNo: FenbeNo,
    modifier: Modifier = Modifier,
) {
    // Keyed on the timestamp, so formatting reruns only when the timestamp changes. Because the
    // date is taken in the device's zone, 86400 seconds gives the day after the epoch in UTC but
    // the epoch day itself in a zone five hours behind UTC.
    val blockedDate = remember(fenbeNo.blockedTimestamp) {
        fenbeNo.blockedTimestamp
            // Format the epoch-seconds timestamp as a short date
            // in the system's default timezone
            ?.let { epochSeconds ->
                Instant.ofEpochSecond(epochSeconds)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                    .format(shortDateFormatter)
            }
    }
    // A null timestamp or a blank formatted string renders nothing. Otherwise, a slash icon comes
    // before the Blocked on text.
    blockedDate
        ?.takeUnless { it.isBlank() }
        ?.let { evidence ->
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(HawkinsIcon.CircleSlash,
                    contentDescription = null,
                    size = IconSize.Small,
                    tint = Token.Color.ForegroundDim
                )
                HawkinsText(
                    text = "Blocked on $evidence",
                    color = Token.Color.ForegroundSubtle,
                    typography = TypographyToken.BodySmall,
                    modifier = Modifier
                        .padding(
                            horizontal = 6.dp,
                        )
                        .testTag(
                            tag = "test_tag_social_player_card_evidence_blocked_datestamp",
                        ),
                )
            }
        }
}

@Composable
fun SameAccountNote(
    fenbeNo: FenbeNo,
    modifier: Modifier = Modifier,
) {
    // Shown only when socialEvidences holds at least one MemberRole.Member; duplicates change
    // nothing. An empty list gives false, and takeIf turns false into null, so the let block is
    // skipped.
    fenbeNo.socialEvidences
        .any { role ->
            when (role) {
                MemberRole.Member -> true
                else -> false
            }
        }
        .takeIf { hasMatch -> hasMatch }
        ?.let {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(HawkinsIcon.UserFill,
                    contentDescription = null,
                    size = IconSize.Small,
                    tint = Token.Color.ForegroundDim
                )
                HawkinsText(
                    text = RichText(
                        value = "On the same **Netflix account**"
                    ),
                    color = Token.Color.ForegroundSubtle,
                    typography = TypographyToken.BodySmall,
                    modifier = Modifier
                        .padding(
                            horizontal = 6.dp,
                        )
                )
            }
        }
}

/**
 * Picks a layout from the incoming width constraint and layers the avatar background under it, all
 * clipped to 8.dp rounded corners.
 */
@Composable
fun FenbeNoCard(
    fenbeNo: FenbeNo,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier
            .clip(
                shape = RoundedCornerShape(8.dp),
            )
    ) {
        when {
            // A maxWidth of 330.dp or more selects WideCard. So 360.dp gives the row layout,
            // 320.dp gives the column, and exactly 330.dp counts as wide.
            maxWidth >= 330.dp -> WideCard(
                fenbeNo = fenbeNo,
            )
            else -> NarrowCard(
                fenbeNo = fenbeNo,
            )
        }
        // The outer clip rounds the blurred background's corners too. Through matchParentSize, the
        // background takes the size that the chosen card gives the box.
        CardBackground(
            fenbeNo = fenbeNo,
            // Drawn under the card, which comes first
            modifier = Modifier.Companion.zIndex(-1f).testTag(
                tag = "test_tag_social_player_card_background"
            ),
        )
    }
}
