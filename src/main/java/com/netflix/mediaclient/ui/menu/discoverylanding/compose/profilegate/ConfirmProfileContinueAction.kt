/*
 * Turns a continue-to-play request into the OpenContinueToPlayImpression event on the discovery
 * menu event handler it wraps.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler

class ConfirmProfileContinueAction(private val handler: DiscoveryMenuFragmentEventHandler) {
    suspend fun continueToPlay() {
        handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
    }
}
