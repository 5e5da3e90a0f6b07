/*
 * Renders a centered rounded button that shows the current profile's avatar beside a localized
 * label, and sends an OpenContinueToPlay(false) event to the given handler when tapped. The
 * profile comes from a StateFlow collected with lifecycle awareness, so a new emission recomposes
 * the avatar, and a null profile passes a null image URL. Test tags for the button, avatar and
 * label are produced by an XOR decoder that builds its key table lazily on first use.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R

import hawkins.text.HawkinsText
import app.sample.profile.DefaultConfig
import app.tokens.ColorTokens
import app.tokens.TypographyToken

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Preview(showSystemUi = true)
@Composable
fun ConfirmAndPlayPreview() {
    // The cyan backdrop makes the bounds of the black composable visible in the preview.
    Box(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        // The profile is built from a default config and wrapped in a MutableStateFlow, so the
        // composable renders without a live profile source.
        val userProfile = UserProfileImpl(DefaultConfig.buildDefaultConfig())
        val tmpFlow = MutableStateFlow(userProfile)
        ConfirmProfileAndPlay(
            flow = tmpFlow,
            handler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(Color.Black)
        )
    }
}

@Composable
internal fun ConfirmProfileAndPlay(
    flow: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // Reading state.value during composition subscribes this composable, so each new profile
    // emitted by the flow triggers recomposition.
    val state = flow.collectAsStateWithLifecycle()

    Box(modifier = modifier.fillMaxSize().padding(16.dp)) {
        // Modifier order matters here. Height 40dp is fixed before the inner padding, so the 8dp
        // top and bottom padding leave 40 - 2*8 = 24dp for content, which matches the avatar size.
        // Because padding comes after clickable, the padded area is also tappable.
        Row(
            modifier =
                Modifier
                    .wrapContentWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(ColorTokens.resolve(Token.Color.ButtonSurfacePrimary))
                    .align(Alignment.Center)
                    .clickable {
                        // The handler receives every tap. Nothing here debounces repeated clicks.
                        handler.handleEvent(
                            DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(false)
                        )
                    }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .testTag(continueButtonTag),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // If the profile is null, the URL is null. The empty error slot means a failed load
            // draws nothing, and Crop fills the 24dp square.
            AsyncImage(
                url = state.value?.avatarUrl,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                        .aspectRatio(ratio = 1f)
                        .clip(RoundedCornerShape(4.dp))
                        .testTag(avatarTag),
                error = { },
                contentScale = ContentScale.Crop,
            )

            // The 8dp horizontal padding also serves as the gap between the avatar and the label.
            HawkinsText(
                text = stringResource(id = R.string.g2g_discovery_confirm_profile_and_play),
                typography = TypographyToken.ButtonText,
                align = TextAlign.Center,
                color = Token.Color.Black,
                modifier =
                    Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically)
                        .testTag(titleTag),
            )
        }
    }
}

/**
 * These top-level tags are decoded once, when the file's properties are first initialized, which
 * is also what triggers the table build.
 */
private val continueButtonTag: String = decryptString("")

private val titleTag: String = decryptString("")

private val avatarTag: String = decryptString("")

/**
 * This cache is shared by every decryptString call and stays null until the first call fills it.
 */
var decodeKeyTable: CharArray? = null

// Decodes a string by XOR-ing each character with the generated key table.
fun decryptString(key: String): String {
    if (decodeKeyTable == null) {
        decodeKeyTable = createStringDecoderTable()
    }
    val array = CharArray(key.length)
    val chars = key.toCharArray()
    // Each character is XORed with the table entry at the same index. A key longer than the
    // table's 32767 entries would index past its end and throw.
    for (i in key.indices) {
        array[i] = (chars[i].code xor decodeKeyTable!![i].code).toChar()
    }
    return String(array)
}

private fun createStringDecoderTable(): CharArray {
    val result = CharArray(32767)
    var value: Int = 3
    for (i in result.indices) {
        // The value feeding each entry stays non-negative, so taking it modulo 63 bounds every
        // entry to 0..62. The XOR in decryptString therefore changes only the low six bits of each
        // character.
        value = ((value + (value xor i) + 120) % 63)
        result[i] = value.toChar()
    }
    return result
}
