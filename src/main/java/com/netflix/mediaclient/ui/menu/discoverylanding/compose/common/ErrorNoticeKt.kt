/*
 * Shows a discovery loading error notice, a title above or beside a description, in a landscape
 * layout and a portrait layout, each with a preview that draws it on a full-screen backdrop. Both
 * layouts use the same two string resources, color and typography tokens and test tags, so tests
 * find the title and description the same way in either orientation.
 */
@file:JvmName("ErrorNoticeKt")

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import hawkins.text.HawkinsText
import app.tokens.TypographyToken

/**
 * Both tags are worked out once, when the file's class loads, and are shared by the two layouts.
 */
private val descriptionTestTag: String = BottomSheetDialogWrapper.decodeString("")
private val titleTestTag: String = BottomSheetDialogWrapper.decodeString("")

@Composable
fun ErrorNoticeLandscape(modifier: Modifier = Modifier) {
    // Padding is chained after the caller's modifier, so a background the caller sets (as the
    // preview does) also covers the 16dp by 4dp padding.
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Top alignment makes the title and description line up by their top edges when their
        // heights differ, overriding the Row's vertical centering.
        HawkinsText(
            text = stringResource(R.string.g2g_discovery_loading_error_title),
            modifier = Modifier.align(Alignment.Top).withTestTag(titleTestTag),
            color = Token.Color.PrimaryForeground,
            typography = TypographyToken.Title,
        )
        // Gives an 8dp gap between the title and the description.
        Spacer(modifier = Modifier.size(8.dp))
        HawkinsText(
            text = stringResource(R.string.g2g_discovery_loading_error_description),
            modifier = Modifier.align(Alignment.Top).withTestTag(descriptionTestTag),
            color = Token.Color.SecondaryForeground,
            typography = TypographyToken.BodyStandard,
        )
    }
}

@Composable
fun ErrorNoticeLandscapePreview() {
    // The cyan backdrop fills the screen so the edges of the black notice stand out.
    Box(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        ErrorNoticeLandscape(modifier = Modifier.background(Color.Black))
    }
}

@Composable
fun ErrorNoticePortrait(modifier: Modifier = Modifier) {
    // The 32dp vertical padding sits inside any background the caller sets.
    Column(modifier = modifier.padding(horizontal = 16.dp, vertical = 32.dp)) {
        HawkinsText(
            text = stringResource(R.string.g2g_discovery_loading_error_title),
            modifier = Modifier.align(Alignment.CenterHorizontally).withTestTag(titleTestTag),
            color = Token.Color.PrimaryForeground,
            typography = TypographyToken.Title,
        )
        Spacer(modifier = Modifier.size(4.dp))
        // The full-width Row centers the description block across the column, and TextAlign.Center
        // centers each wrapped line within it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HawkinsText(
                text = stringResource(R.string.g2g_discovery_loading_error_description),
                modifier = Modifier.withTestTag(descriptionTestTag),
                color = Token.Color.SecondaryForeground,
                typography = TypographyToken.BodyStandard,
                align = TextAlign.Center,
            )
        }
    }
}

@Composable
fun ErrorNoticePortraitPreview() {
    // Works the same way as the landscape preview, for the portrait layout.
    Box(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        ErrorNoticePortrait(modifier = Modifier.background(Color.Black))
    }
}
