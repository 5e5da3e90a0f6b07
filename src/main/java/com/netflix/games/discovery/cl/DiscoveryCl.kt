package com.netflix.games.discovery.cl

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo

/**
 * Logging interface for Gaming Discovery.
 */
internal interface DiscoveryCl {
    /**
     * Create a random UUID string.
     */
    fun createUuid(): String

    /**
     * Log a selection event of type [CommandValue] from [AppView].
     */
    fun logSelection(view: AppView, command: CommandValue)

    /**
     * Log a boxArt presentation for the given [TrackingInfo], once until the presented set is cleared.
     */
    fun logBoxArtPresented(trackingInfo: TrackingInfo)

    /**
     * Log cross-platform shared metadata for [sharedMetadataUuid] and [trackingInfo].
     */
    fun logSharedMetadata(sharedMetadataUuid: String, trackingInfo: TrackingInfo)

    /**
     * Write [message] and [throwable] to the local log.
     */
    fun logDiscoveryError(message: String, throwable: Throwable? = null)

    /**
     * Log a network error event with [message] and [throwable].
     */
    fun logDiscoveryNetworkError(message: String, throwable: Throwable? = null)

    /**
     * Clear all previous presentation tracking events.
     */
    fun clearPresented()

    /**
     * Log a BoxArt Selected event.
     */
    fun logBoxArtSelected(trackingInfo: TrackingInfo)

    /**
     * Log a GameDetails viewed event.
     */
    fun logGameDetailsView(trackingInfo: TrackingInfo)
}
