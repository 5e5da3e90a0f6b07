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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.support.PinotElementRenderer
import app.compose.support.PinotElementRendererLookup
import com.netflix.depp.api.RenderContext
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState

/**
 * The discovery page's server-driven (DEPP) sections below the toolbar, written from its callers (the discovery
 * homes and profile gates): a list of the page's sections; until the page comes, its skeleton (the gradient).
 * Each section is drawn by the DEPP renderer (the Pinot renderers of app/compose/support); the end of a list asks
 * [handler] for the page's or the section's next games.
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
    val renderer = remember { PinotElementRenderer(PinotElementRendererLookup()) }
    val context = remember(handler) {
        object : RenderContext {
            override val pagingDisabled = false
            override fun dispatch(event: UiEvent) = when (val element = event.element) {
                is ServerElementPageData.PageData -> handler.handleEvent(Event.FetchMoreSection(element))
                is ServerElementSectionData -> handler.handleEvent(Event.FetchMoreGamesForSection(element))
                else -> Unit
            }
        }
    }
    LazyColumn(modifier = modifier, contentPadding = contentPadding) {
        for (section in page.elements) {
            renderer.renderSection(context, this, section)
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
