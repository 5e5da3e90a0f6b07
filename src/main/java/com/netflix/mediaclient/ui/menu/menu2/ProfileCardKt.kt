/*
 * Renders a tappable profile summary card with a square avatar, a text column and a trailing
 * chevron, driven by a nullable UserProfile and an optional online-visibility setting. ProfileCard
 * builds the row and its accessibility text, then stacks showProfileName, showFullHandle and
 * HandleOnlineVisibility in a weighted column; each of these draws nothing when its input is
 * missing. File-level lateinit strings supply test tags and mock values; they are filled by
 * initStrings, which runs when this file's top-level properties are first initialized.
 * getMockUserProfile builds a sample profile from those strings.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tokens.ColorTokens
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.ModifierExtensions
import com.netflix.nfgsdk.R
import app.graphql2.ProfileFragment
import com.netflix.hawkins.consumer.icons.IconSize
import icon.Icon
import hawkins.text.HawkinsText
import app.tokens.TypographyToken

const val TEST_TAG_MENU_2_SCREEN_PROFILE_CARD = ""

const val TEST_TAG_MENU_2_SCREEN_PROFILE_NAME = ""

/**
 * initStrings returns Unit, so this property exists only to run the string assignments during
 * top-level initialization.
 */
private val initializedStrings = initStrings(false)

/**
 * These lateinit values are assigned only inside initStrings; reading one before that throws
 * UninitializedPropertyAccessException.
 */
private lateinit var receiverParameterName: String

private lateinit var stringParameterName: String

private lateinit var mockProfileName: String

private lateinit var mockProfileId: String

private lateinit var mockProfileHandle: String

private lateinit var nameTestTag: String

private lateinit var stringExpressionName: String

private lateinit var mockAvatarUrl: String

private lateinit var cardTestTag: String

@Composable
fun ProfileCard(
    profile: UserProfile?,
    onlineVisibilitySettingWrapper: OnlineVisibilitySettingWrapper?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // remember has no keys, so this text is built on first composition and kept even if profile
    // later changes. The handle formatter is used only when both profile and fullHandle are
    // non-null, even a blank handle; otherwise the plain formatter gets profileName, which is null
    // when profile is null.
    val description: String = remember {
        profile?.let { userProfile ->
            userProfile.fullHandle?.let { fullHandle ->
                context.getString(
                    R.string.accessibility_select_profile_with_handle_formatter,
                    userProfile.profileName,
                    fullHandle,
                )
            }
        } ?: context.getString(R.string.accessibility_select_profile_formatter, profile?.profileName)
    }
    // The test tag goes on the caller's modifier, and clip comes before background so the surface
    // colour is drawn with the 8dp rounded corners.
    Row(
        modifier = ModifierExtensions.withTestTag(modifier.clip(RoundedCornerShape(8.dp)), cardTestTag)
            .background(ColorTokens.resolve(Token.Color.Surface))
            .padding(10.dp)
            .semantics { contentDescription = description },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar has a null content description because the row's semantics already describe
        // the card; the square 70dp box is cropped to fill, and the empty placeholder draws
        // nothing while loading.
        AsyncImage(
            profile?.avatarUrl,
            null,
            Modifier.size(70.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
                .align(Alignment.CenterVertically),
            placeholder = { },
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the column whatever width the avatar and chevron leave, and
        // animateContentSize animates its height as the handle or visibility rows appear or
        // vanish.
        Column(
            modifier = Modifier.weight(1f)
                .animateContentSize()
                .padding(horizontal = 14.dp),
        ) {
            showProfileName(profile)
            showFullHandle(profile)
            HandleOnlineVisibility(onlineVisibilitySettingWrapper)
        }
        // The chevron is decorative, so it has no content description.
        Icon(
            icon = HawkinsIcon.ChevronRight,
            contentDescription = null,
            modifier = Modifier.padding(8.dp).align(Alignment.CenterVertically),
            size = IconSize.Standard,
            tint = Token.Color.SurfaceHighlight,
        )
    }
}

@Composable
fun HandleOnlineVisibility(
    onlineVisibilitySettingWrapper: OnlineVisibilitySettingWrapper?,
) {
    // Shown only while the wrapper is non-null; it enters by scaling up from 75% with a fade and
    // exits the reverse way. The content is built from the wrapper and invoked with the
    // AnimatedVisibility scope as its receiver.
    AnimatedVisibility(
        visible = onlineVisibilitySettingWrapper != null,
        enter = scaleIn(initialScale = 0.75f) + fadeIn(),
        exit = scaleOut(targetScale = 0.75f) + fadeOut(),
        content = { ProfileCardHandleOnlineVisibilityClosure(onlineVisibilitySettingWrapper)(this) },
    )
}

@Composable
fun showFullHandle(
    profile: UserProfile?,
) {
    // A blank handle is treated like a missing one.
    val fullHandle: String? = profile?.fullHandle?.takeUnless { it.isBlank() }
    if (fullHandle != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val foregroundSubtle = Token.Color.ForegroundSubtle
            Icon(
                icon = HawkinsIcon.GameController,
                contentDescription = "",
                modifier = Modifier,
                tint = foregroundSubtle,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The handle is kept to one line and ends with an ellipsis when too long.
            HawkinsText(
                text = fullHandle,
                color = foregroundSubtle,
                typography = TypographyToken.Legal,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun showProfileName(
    profile: UserProfile?,
) {
    val profileName: String? = profile?.profileName
    // A null profile or null name draws nothing, so the column starts with the handle.
    if (profileName != null) {
        Row {
            // The name may wrap onto a second line at a 15sp line height, then ends with an
            // ellipsis.
            HawkinsText(
                text = profileName,
                modifier = ModifierExtensions.withTestTag(Modifier, nameTestTag),
                color = Token.Color.Foreground,
                typography = TypographyToken.SubtitleHeavy,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 2,
            )
        }
    }
}

fun getMockUserProfile(): UserProfileImpl {
    // Arguments are id, name and handle, followed by eight nulls; reaching this function loads the
    // file, so initStrings has already filled the mock values.
    val fragment: ProfileFragment =
        ProfileFragment(mockProfileId, mockProfileName, mockProfileHandle, null, null, null, null, null, null, null, null)
    val userProfileImpl: UserProfileImpl = UserProfileImpl(fragment)
    // The avatar URL is set after construction rather than passed in the fragment.
    userProfileImpl.avatarUrl = mockAvatarUrl
    return userProfileImpl
}

// Decodes the string values used by this file.
fun initStrings(reinitialize: Boolean) {
    // With true, a full pass of assignments runs first and then the lines below run again.
    if (reinitialize) {
        initStrings(false)
    }
    receiverParameterName = decodeString("")
    stringParameterName = decodeString("")
    mockProfileName = decodeString("")
    mockProfileId = decodeString("")
    mockProfileHandle = decodeString("")
    nameTestTag = decodeString("")
    stringExpressionName = decodeString("")
    mockAvatarUrl = decodeString("")
    cardTestTag = decodeString("")
}
