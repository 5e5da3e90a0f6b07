/*
 * Renders a tappable white card showing a user profile's avatar, name and optional handle, read
 * from a StateFlow that is collected with lifecycle awareness. A tap sends an OpenContinueToPlay
 * event to the given handler. Entering composition starts a one-time effect that passes the same
 * handler to ConfirmProfileContinueAction. The accessibility label uses one of two string formats,
 * chosen by whether the profile has a full handle. A preview feeds in a fixed profile and a fake
 * handler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import app.tokens.ColorTokens
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import androidx.compose.ui.platform.testTag
import com.netflix.imageloader.AsyncImage
import com.netflix.hawkins.consumer.icons.HawkinsIconImage
import com.netflix.hawkins.consumer.icons.IconSize
import hawkins.text.HawkinsText
import app.tokens.ThemeLocals.LocalTheme
import app.tokens.TypographyToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.sample.profile.DefaultConfig
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler.decodeString

// Test tags, decoded at runtime
private val rowTestTag = decodeString("")
private val avatarTestTag = decodeString("")
private val profileNameTestTag = decodeString("")
private val handleTestTag = decodeString("")

/**
 * The flow may emit null. Every profile field below is read through a safe call, so a null profile
 * still composes the card, but without the name text and the handle row.
 */
@Composable
fun ConfirmProfile(profile: StateFlow<UserProfile?>, eventHandler: DiscoveryMenuFragmentEventHandler, modifier: Modifier = Modifier) {
    // The flow is collected only while the lifecycle is at least STARTED. Each new emission
    // recomposes the parts of the card that read userProfile.value.
    val userProfile = profile.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Because remember has no keys, the label is built once, from the profile value present at
    // first composition. A non-null fullHandle selects the format that takes both name and handle.
    // Otherwise the name-only format is used.
    val accessibilityLabel = remember {
        if (userProfile.value?.fullHandle == null) {
            context.getString(com.netflix.nfgsdk.R.string.accessibility_select_profile_formatter, userProfile.value?.profileName)
        } else context.getString(com.netflix.nfgsdk.R.string.accessibility_select_profile_with_handle_formatter, userProfile.value?.profileName, userProfile.value?.fullHandle)
    }
    // The whole card acts as one click target. Its semantics label stands in for the avatar, name
    // and handle that it contains.
    Card(
        modifier = modifier
        .semantics { contentDescription = accessibilityLabel }
        .clickable { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true)) },
        shape = RoundedCornerShape(8.dp)
    , colors = CardDefaults.cardColors(containerColor = Color.White)) {
        // The Unit key makes this effect start once, when the card enters composition.
        // Recomposition from new profile emissions does not restart it. The effect is cancelled
        // when the card leaves composition.
        LaunchedEffect(Unit) {
            // the card shown is the continue-to-play impression (OpenContinueToPlay, its click, ends the menu)
            ConfirmProfileContinueAction(eventHandler).continueToPlay()
        }
        Row(
            modifier = Modifier.padding(8.dp).testTag(rowTestTag),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )  {
            // The avatar is a fixed 100 dp square, cropped to fill and clipped to 4 dp corners. A
            // light gray box is shown through the placeholder slot. avatarUrl is null when the
            // profile is null.
            AsyncImage(userProfile.value?.avatarUrl, null, modifier = Modifier
                .size(100.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp)).testTag(avatarTestTag), placeholder = {
                Box(modifier = Modifier.fillMaxSize().background(Color.LightGray))
            }, contentScale = ContentScale.Crop)
            Spacer(modifier = Modifier.size(8.dp))
            // The text column is centred vertically against the taller avatar, although the row
            // itself aligns its children to the top.
            Column(modifier = Modifier.align(Alignment.CenterVertically).padding(horizontal = 8.dp), verticalArrangement = Arrangement.Top) {
                // The name wraps to at most two lines, with an ellipsis after that. When the name
                // is null it is skipped entirely.
                val profileName = userProfile.value?.profileName
                if (profileName != null) {
                    HawkinsText(text = profileName, modifier = Modifier.testTag(profileNameTestTag), color = Token.Color.ForegroundHighlight, typography = TypographyToken.TitleHeavy, /* fontSize 30.sp: the Hawkins text takes its size from the typography token */ softWrap = true, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
                // This 2 dp gap stays even when the name is absent, so a card with only a handle
                // still keeps it above the handle row.
                Spacer(modifier = Modifier.size(2.dp))
                val fullHandle = userProfile.value?.fullHandle
                // The game-controller icon and the handle text appear together, and only when
                // fullHandle is non-null. Both use the BlackT50 color token.
                if (fullHandle != null) Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    HawkinsIconImage(
                        icon = HawkinsIcon.GameController,
                        contentDescription = "", size = IconSize.Small, tint = ColorTokens.resolve(Token.Color.BlackT50)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The handle is limited to one line with an ellipsis. It is drawn with the
                    // current LocalTheme passed in explicitly.
                    HawkinsText(text = fullHandle, modifier = Modifier.testTag(handleTestTag), color = Token.Color.BlackT50, theme = LocalTheme.current, typography = TypographyToken.LegalHeavy, softWrap = true, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}
@Composable
fun ConfirmProfilePreview() {
    // A MutableStateFlow satisfies the StateFlow parameter. Here it holds a profile built from
    // DefaultConfig, centred on a cyan background so the white card stands out.
    Box(modifier = Modifier.fillMaxSize().background(Color.Cyan), contentAlignment = Alignment.Center) { ConfirmProfile(MutableStateFlow(value = UserProfileImpl(DefaultConfig.buildDefaultConfig())), FakeDiscoveryMenuFragmentEventHandler) }
}
