/*
 * Renders a tappable profile chip: a square avatar beside the profile name with a dropdown chevron
 * and, when one exists, the handle underneath. ProfileIcon collects the current user from a
 * StateFlow, so each new emission recomposes the chip and rebuilds its accessibility label. The
 * name row and the handle line each appear only when their source fields are present, so a null
 * profile leaves just the avatar slot. ProfileIconPreview feeds the chip a flow holding a default
 * profile, and the private tags at the end let UI tests find each part.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R
import com.netflix.hawkins.consumer.icons.HawkinsIconImage
import com.netflix.hawkins.consumer.icons.IconSize
import hawkins.text.HawkinsText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.sample.profile.DefaultConfig
import app.tokens.ColorTokens
import app.tokens.TypographyToken

@Composable
fun ProfileIcon(
    currentUserFlow: StateFlow<UserProfile?>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle, so emissions made while the screen is stopped reach the
    // chip through the flow's current value once it starts again.
    val profile by currentUserFlow.collectAsStateWithLifecycle()
    val context: Context = LocalContext.current
    // Keyed on profile, so the string lookup reruns only when a profile that is not equal to the
    // last one arrives. A non-null fullHandle selects the formatter that takes both name and
    // handle. A null profile or a null handle falls back to the name-only formatter.
    val contentDescription = remember(profile) {
        profile?.fullHandle?.let { handle ->
            context.getString(
                R.string.accessibility_select_profile_with_handle_formatter,
                profile?.profileName,
                handle,
            )
        } ?: context.getString(
            R.string.accessibility_select_profile_formatter,
            profile?.profileName,
        )
    }

    // The caller's modifier comes first, so any background it sets covers the 16dp padding too.
    // Because clickable follows padding, taps register only inside that padding, not on the
    // padding ring.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .semantics {
                // The left side is the semantics property reached through the receiver. The right
                // side is the local value above, which shadows the property's name.
                this.contentDescription = contentDescription
            }
            .padding(16.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.testTag(containerTestTag),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With no profile the url is null, and the empty error slot draws nothing on a failed
            // load. The 36dp square is clipped to rounded corners and cropped to fill it.
            AsyncImage(
                url = profile?.avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .align(Alignment.CenterVertically)
                    .testTag(avatarTestTag),
                error = {},
                contentScale = ContentScale.Crop,
            )
            // BoxWithConstraints exposes the incoming maxWidth so the text column can be capped.
            // For example, with 300dp available the column may take at most 150dp, and the 8dp
            // start padding counts inside that cap, which leaves the text 142dp.
            BoxWithConstraints {
                Column(
                    modifier = Modifier
                        .widthIn(max = maxWidth * 0.5f)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The chevron sits in the same row as the name, so both are dropped when
                    // profileName is null. The name wraps to at most two lines before it is
                    // ellipsized.
                    profile?.profileName?.let { profileName ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            HawkinsText(
                                text = profileName,
                                modifier = Modifier.testTag(profileNameTestTag),
                                color = Token.Color.Foreground,
                                typography = TypographyToken.SubtitleHeavy,
                                // fontSize 15.sp: the Hawkins text takes its size from the typography token
                                overflow = TextOverflow.Ellipsis,
                                softWrap = true,
                                maxLines = 2,
                            )
                            // The chevron has no description of its own because the outer Box's
                            // semantics already carries the whole chip's label.
                            HawkinsIconImage(
                                icon = HawkinsIcon.ChevronDown,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .align(Alignment.CenterVertically)
                                    .testTag(iconTestTag),
                                size = IconSize.Standard,
                                tint = ColorTokens.resolve(Token.Color.SurfaceHighlight),
                            )
                        }
                    }
                    // A handle that is empty or only whitespace is skipped, so no blank line
                    // reserves height under the name.
                    profile?.fullHandle?.let { handle ->
                        if (handle.isNotBlank()) {
                            HawkinsText(
                                text = handle,
                                modifier = Modifier.testTag(handleTestTag),
                                color = Token.Color.ForegroundSubtle,
                                typography = TypographyToken.Legal,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = true,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Places the chip on a full-screen cyan backdrop, with a black background passed in through the
 * modifier.
 */
@Composable
fun ProfileIconPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Cyan),
        contentAlignment = Alignment.Center,
    ) {
        // The flow is never updated, so the preview shows one fixed default profile.
        val profileFlow = MutableStateFlow<UserProfile?>(
            value = UserProfileImpl(DefaultConfig.buildDefaultConfig()),
        )
        ProfileIcon(
            currentUserFlow = profileFlow,
            onClick = {},
            modifier = Modifier.background(Color.Black),
        )
    }
}

/**
 * Each tag is attached with testTag to the matching element above, so UI tests can find that
 * element.
 */
private val avatarTestTag = decode("")
private val containerTestTag = decode("")
private val profileNameTestTag = decode("")
private val handleTestTag = decode("")
private val iconTestTag = decode("")
