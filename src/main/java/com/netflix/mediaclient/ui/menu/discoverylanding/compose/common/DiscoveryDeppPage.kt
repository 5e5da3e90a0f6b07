package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState

/**
 * The discovery page's server-driven (DEPP) sections below the toolbar, written from its callers (the discovery
 * homes and profile gates): a list of the page's sections; until the page comes, its skeleton (the gradient).
 * Each section is drawn by the DEPP renderer (ui.ServerElementRenderer with the Pinot renderers of
 * app/compose/support), which stands nowhere yet: its call goes in the item below when it comes.
 */
@Composable
fun DiscoveryDeppPage(
    viewState: DiscoveryViewState,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    skeletonGradientList: List<Color>,
) {
    val page = viewState.data
    if (page == null) {
        Box(modifier = modifier.background(Brush.verticalGradient(skeletonGradientList)))
        return
    }
    LazyColumn(modifier = modifier, contentPadding = contentPadding) {
        for (section in page.elements) {
            item(contentType = section::class.simpleName) {
                // the DEPP renderer draws the section here, its events going to [handler]
            }
        }
    }
}

/** A page with no server content: the screen's own content, and the notice of why the page is missing. */
@Composable
fun EmptyDeppContentScaffold(
    modifier: Modifier = Modifier,
    mainContent: @Composable () -> Unit,
    errorContent: @Composable () -> Unit,
) {
    Row(modifier = modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) { mainContent() }
        Column(modifier = Modifier.weight(1f).fillMaxSize(), verticalArrangement = Arrangement.Bottom) { errorContent() }
    }
}
