/*
 * Draws the game page's two stacked, full-width call-to-action buttons: a primary button whose
 * label depends on whether the game is playable, and a secondary share button with a share icon.
 * Strings held in lateinit top-level properties are filled by initStrings during this file's class
 * initialization, so playButtonTestTag is set before CallToActions reads it.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.button.ButtonWithLeadingIcon
import app.button.ButtonVariant
import app.button.ButtonNoIcons
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.util.ModifierExtensions
import com.netflix.nfgsdk.R

/**
 * Reading any of these lateinit strings before initStrings assigns it throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var onPlayNullMessage: String

internal lateinit var onShareNullMessage: String

internal lateinit var onShareCheckMessage: String

internal lateinit var onPlayCheckMessage: String

internal lateinit var playButtonTestTag: String

// Resolves the encoded strings above when this file's class is loaded.
private val stringsInitialized: Unit = initStrings(false)

@Composable
fun CallToActions(
    isPlayable: Boolean,
    onPlayClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacers give 8 + 12 + 8 = 28dp of vertical space: above, between and below the
        // buttons.
        Spacer(Modifier.height(8.dp))
        // True gives the play label and false gives the download label; only the text changes, and
        // onPlayClick is wired the same way in both cases.
        val playText = if (isPlayable) {
            stringResource(R.string.play_game)
        } else {
            stringResource(R.string.download_game)
        }
        ButtonNoIcons(
            ButtonVariant.Primary,
            playText,
            onPlayClick,
            ModifierExtensions.withTag(Modifier.fillMaxWidth(), playButtonTestTag)
        )
        Spacer(Modifier.height(12.dp))
        val shareText = stringResource(R.string.share_button_name)
        ButtonWithLeadingIcon(
            ButtonVariant.Secondary,
            shareText,
            onShareClick,
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = HawkinsIcon.ShareAndroid
        )
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
@Preview
fun CallToActionsPreview() {
    // The caller's black background comes before the 12dp horizontal padding, so black spans the
    // full width and cyan shows the rest of the column.
    Column(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        CallToActions(
            isPlayable = false,
            onPlayClick = {},
            onShareClick = {},
            modifier = Modifier.background(Color.Black)
        )
    }
}

fun initStrings(force: Boolean) {
    // With force true, the nested call assigns every field and the lines below then assign them
    // all a second time.
    if (force) {
        initStrings(false)
    }
    onPlayNullMessage = decodeString("")
    onShareNullMessage = decodeString("")
    onShareCheckMessage = decodeString("")
    onPlayCheckMessage = decodeString("")
    playButtonTestTag = decodeString("")
}
