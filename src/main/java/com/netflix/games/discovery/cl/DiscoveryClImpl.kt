/*
 * Turns game discovery actions into Logger events: selections, box-art presentations, shared
 * metadata, network errors and game-details navigation. Box-art presentations are deduplicated
 * through a set of tracking infos that lasts until clearPresented empties it, so the same item
 * logs a Presented event again only after a clear. Non-network errors skip Logger and go only to
 * the local log under this class's tag.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.CrossPlatformSharedMetadata
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import logging.CLogger
import eventlog.CLoggerReporter
import logging.BaseTag
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implementation of [DiscoveryCl] that uses [Logger] object to log the events.
 */
internal class DiscoveryClImpl : DiscoveryCl {
    /**
     * Tracking infos already reported as presented; membership uses their equals, so equal values
     * count as duplicates.
     */
    private val presentedTrackingInfos = mutableSetOf<TrackingInfo>()

    private val atomicFlag = AtomicBoolean(false)

    internal val eventLogger = CLogger()

    override fun createUuid(): String = UUID.randomUUID().toString()

    override fun logSelection(view: AppView, command: CommandValue) {

        Logger.logEvent(
            Selected(view, null, command, null)
        )
    }

    override fun logBoxArtPresented(trackingInfo: TrackingInfo) {
        // add returns false for an element already in the set, so a repeat logs nothing.
        if (presentedTrackingInfos.add(trackingInfo)) {
            Logger.logEvent(
                Presented(
                    AppView.boxArt,
                    false,
                    trackingInfo
                )
            )
        }
    }

    override fun logSharedMetadata(sharedMetadataUuid: String, trackingInfo: TrackingInfo) {
        Logger.logEvent(
            CrossPlatformSharedMetadata(sharedMetadataUuid, trackingInfo)
        )
    }

    override fun logDiscoveryNetworkError(message: String, throwable: Throwable?) {
        // Falls back to the literal when the throwable or its message is null; the result fills
        // both ErrorDetails code fields.
        val errorCode = throwable?.message ?: "Unknown"
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.network,
                ErrorDetails(
                    errorCode,
                    errorCode,
                    true,
                    null,
                    arrayOf("GameDiscoveryNetworkError: $message")
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
    }

    override fun clearPresented() {
        presentedTrackingInfos.clear()
    }

    override fun logBoxArtSelected(trackingInfo: TrackingInfo) {
        Logger.logEvent(
            Selected(AppView.boxArt, null, CommandValue.SelectCommand, trackingInfo)
        )
    }

    override fun logGameDetailsView(trackingInfo: TrackingInfo) {
        // The Navigate session stays open while a NavigationLevel session is started and ended
        // inside it, so the level nests within the navigation; the Navigate session is then
        // closed, and a Selected event on box art follows.
        Logger.startSession(Navigate(AppView.gameDetails, null, CommandValue.ViewGameDetailsCommand, trackingInfo))
            .let { navigate ->
                Logger.endSession(Logger.startSession(NavigationLevel(AppView.gameDetails, trackingInfo)))
                Logger.endSession(navigate)
                Logger.logEvent(
                    Selected(AppView.boxArt, null, CommandValue.ViewGameDetailsCommand, trackingInfo)
                )
            }
    }

    /**
     * Declared after eventLogger; property initializers run in declaration order, so eventLogger
     * is already set when this reporter is built.
     */
    private val errorReporter: CLoggerReporter = CLoggerReporter(eventLogger)

    companion object DiscoveryClLogTag : BaseTag("DiscoveryClImpl") {
        // Key table used to XOR-decode strings, built on first use.
        @JvmField
        var xorKeyTable: CharArray? = null

        @JvmStatic
        fun decodeString(encoded: String): String {
            // The table is built once on the first call and reused; each output character is the
            // input character XORed with the table entry at the same index.
            if (xorKeyTable == null) {
                xorKeyTable = CharArray(32767).also { keyTable ->
                    var k = 3
                    for (m in keyTable.indices) {
                        k = (k + (k xor m) + 47) % 63
                        keyTable[m] = (k).toChar()
                    }
                }
            }
            return CharArray(encoded.length) { index ->
                (xorKeyTable!![index].code xor encoded.toCharArray()[index].code).toChar()
            }.joinToString("")
        }
    }

    override fun logDiscoveryError(message: String, throwable: Throwable?) {
        // A null throwable is interpolated as the text null, so message x with no throwable logs
        // "x null".
        Log.c(DiscoveryClLogTag.logTag, "$message $throwable".orEmpty())
    }
}
