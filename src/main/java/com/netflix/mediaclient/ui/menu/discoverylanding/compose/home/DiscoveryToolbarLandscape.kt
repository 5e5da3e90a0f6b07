/*
 * Renders a Material 3 top app bar for landscape layouts, with a profile icon at the leading edge
 * and a title image pinned to the trailing end. The title flow is collected here and drives
 * recomposition. The profile flow is passed unchanged to ProfileIcon, which reads it itself. The
 * caller supplies the scroll behavior and the click handler, so collapse and navigation stay
 * outside this function.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.AsyncImage
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import androidx.compose.ui.platform.testTag

import app.tokens.ColorTokens

import kotlinx.coroutines.flow.StateFlow

/**
 * The opt-in is required because TopAppBar and TopAppBarScrollBehavior are marked experimental in
 * Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoveryToolbarLandscape(
    profileFlow:StateFlow<UserProfile?>,
    titleFlow: StateFlow<String?>,
    behavior: TopAppBarScrollBehavior,
    onClick:() -> Unit,
    modifier: Modifier = Modifier,
){
    // Collection pauses while the lifecycle is below STARTED, so a hidden screen stops observing
    // title updates.
    val title by titleFlow.collectAsStateWithLifecycle()
    // The built-in title slot is left empty and the title is drawn in the actions slot instead.
    // This lets it sit at the far end rather than beside the navigation icon.
    TopAppBar(
        title = {},
        modifier = modifier.padding(horizontal = 0.dp),
        navigationIcon = {
                         ProfileIcon(
                             currentUserFlow = profileFlow, onClick = { onClick() }, modifier = Modifier.testTag(
                                 profileIconTestTag)
                         )
        },
        actions = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The title string is the image model, not displayed text. Fit scales the image to
                // stay inside the 70 by 30 dp box without cropping.
                AsyncImage(
                    title,
                    "",
                    modifier = Modifier
                        .padding(
                            horizontal = 8.dp,
                        )
                        .align(Alignment.CenterEnd)
                        .size(70.dp, 30.dp)
                        .testTag(
                            logoTestTag
                        ),
                    contentScale = ContentScale.Fit
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = ColorTokens.resolve(
                Token.Color.SurfaceOverlay
            )
        ),
        scrollBehavior = behavior
    )
}

// Tags for the profile icon and the logo image
private val profileIconTestTag: String = decode("")
/**
 * Tests locate the profile icon and logo by these tags.
 */
private val logoTestTag: String = decode("")
