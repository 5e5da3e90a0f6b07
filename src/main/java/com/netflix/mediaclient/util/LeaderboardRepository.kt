package com.netflix.mediaclient.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import sdk.config.NgpConfig

/**
 * Where the discovery screens' entities lead: a game installed on the device starts; a game's details, its
 * auto-launch and a title's playback open in the Netflix app (the discover action, NgpConfig.ACTION_NGP_DISCOVER),
 * handed the entity and the shared-metadata id that the CL event of the selection carries.
 */
object LeaderboardRepository {
    private const val TAG = "nf_discovery_nav"

    // Guess: the extras' names were lost in the rewrite; they name what the callers hand in.
    private const val EXTRA_GAME_ID = "gameId"
    private const val EXTRA_VIDEO_ID = "videoId"
    private const val EXTRA_UNIFIED_ENTITY_ID = "unifiedEntityId"
    private const val EXTRA_SHARED_METADATA_UUID = "sharedMetadataUUID"
    private const val EXTRA_TRACKING_INFO = "trackingInfo"
    private const val EXTRA_AUTO_LAUNCH = "autoLaunch"

    /** Starts the installed game [packageName], at its universal link [uri] when there is one. */
    @JvmStatic
    fun launchGame(context: Context, packageName: String, sharedMetadataUUID: String, uri: String?) {
        val intent = uri?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(packageName) }
            ?: context.packageManager.getLaunchIntentForPackage(packageName)
            ?: run {
                Log.warn(TAG, "no launch intent for $packageName")
                return
            }
        start(context, intent.putExtra(EXTRA_SHARED_METADATA_UUID, sharedMetadataUUID))
    }

    /** Opens the details page of the game [gameId]. */
    @JvmStatic
    fun launchGameDetailsPage(context: Context, gameId: Int, sharedMetadataUUID: String, unifiedEntityId: String) {
        start(context, discoverIntent(sharedMetadataUUID).putExtra(EXTRA_GAME_ID, gameId).putExtra(EXTRA_UNIFIED_ENTITY_ID, unifiedEntityId))
    }

    /** Opens the details page of the game [gameId], as the game details page's related games do. */
    @JvmStatic
    fun openGameDetails(context: Context, gameId: Int, sharedMetadataUUID: String?, trackingInfo: TrackingInfo?) {
        start(context, discoverIntent(sharedMetadataUUID).putExtra(EXTRA_GAME_ID, gameId).putExtra(EXTRA_TRACKING_INFO, trackingInfo?.toString()))
    }

    /** Opens the game [gameId] to be installed and launched. */
    @JvmStatic
    fun launchAutoLaunchEvent(context: Context, gameId: Int, sharedMetadataUUID: String, trackingInfo: TrackingInfo) {
        start(
            context,
            discoverIntent(sharedMetadataUUID).putExtra(EXTRA_GAME_ID, gameId).putExtra(EXTRA_AUTO_LAUNCH, true)
                .putExtra(EXTRA_TRACKING_INFO, trackingInfo.toString()),
        )
    }

    /** Plays the title [videoId]. */
    @JvmStatic
    fun launchPlayback(context: Context, videoId: Int, sharedMetadataUUID: String, trackingInfo: TrackingInfo?) {
        start(context, discoverIntent(sharedMetadataUUID).putExtra(EXTRA_VIDEO_ID, videoId).putExtra(EXTRA_TRACKING_INFO, trackingInfo?.toString()))
    }

    private fun discoverIntent(sharedMetadataUUID: String?): Intent =
        Intent(NgpConfig.ACTION_NGP_DISCOVER).putExtra(EXTRA_SHARED_METADATA_UUID, sharedMetadataUUID)

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.warn(TAG, "nothing handles ${intent.action}: $e")
        }
    }
}
