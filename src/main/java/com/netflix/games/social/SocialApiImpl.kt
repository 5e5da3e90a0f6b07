/*
 * Gives callers the social features: friend lists, presence lookups, a social action sheet, and
 * event-handler registration, each delegating to the shared SocialServiceImpl. Fetches run as
 * coroutines in the context passed to the constructor and hand their results back on the main
 * dispatcher. The action sheet logs a start event, then checks the profile and social state, and
 * each of its three branches logs a matching end record.
 */
package com.netflix.games.social

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SocialPresentActionSheetEnd
import com.netflix.cl.model.event.discrete.game.SocialPresentActionSheetStart
import com.netflix.games.Callback
import com.netflix.games.Error
import com.netflix.mediaclient.service.NetflixPlatformProvider
import zenvadex.slot.SharedInstances
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.social.SocialUiAgentImpl
import logging.ApiClient
import logging.LogSink
import app.social3.ActionSheetLogger.logActionSheetEnd
import app.social3.SocialEventReporter

internal class SocialApiImpl(
    private val socialService: SocialServiceImpl,
    logger: LogSink,
    tag: String,
    override val coroutineContext: CoroutineContext,
) : SocialApi, CoroutineScope, ApiClient {

    override val logger: LogSink = logger

    override fun getClientName(): String = "nf_socialApiImpl"

    override fun getFriends(callback: GetFriendsCallback) {
        log("listFriendships(callback=$callback)")
        // The fetch runs in this scope's own context, and only the callback is switched to Main,
        // so callers always receive results on the main thread.
        launch {
            val result = transformResult(socialService.fetchFriends())
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    /**
     * Same shape as getFriends, passing the requested player ids through unchanged.
     */
    override fun getPresenceInfo(playerIds: List<String>, callback: Callback<Map<String, PresenceInfoResult>>) {
        log("getPlayersPresence(playerIds=$playerIds, callback=$callback)")
        launch {
            val result = transformResult(socialService.fetchPresence(playerIds))
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun presentSocialActionSheet(playerId: String) {
        // The whole body runs on Main, and startTime is taken inside the coroutine, so any
        // queueing delay before launch is not counted.
        launch(Dispatchers.Main) {
            val startTime = System.currentTimeMillis()
            // One request id ties the start event to whichever end event the branches below log.
            val requestId = SharedInstances.instance.newRequestUuid()
            Logger.logEvent(SocialPresentActionSheetStart(playerId, requestId, NetflixPlatformProvider.getGamePlaySessionId()))
            val socialUiAgent = socialService.socialAgent as SocialUiAgentImpl
            val socialEventReporter = socialService.socialCl as SocialEventReporter
            // A missing profile is checked first, so it is reported even when social is enabled.
            if (socialService.userAgent.currentProfile == null) {
                val error = Error(-3)
                // Failure end events report zero duration rather than elapsed time, plus network
                // availability and the error's string and message.
                Logger.logEvent(SocialPresentActionSheetEnd(null, SharedInstances.instance.isNetworkUnavailable(socialEventReporter.context), 1L, SharedInstances.instance.errorCodeToString(error), SharedInstances.instance.errorCodeToMessage(error), 0L, requestId, NetflixPlatformProvider.getGamePlaySessionId()))
            } else if (socialUiAgent.socialEnabled) {
                socialService.userAgent.clientContext.getSocialPanelHost().showFenbeNoPanel(playerId)
                // Only the success path measures elapsed time: for example, a start at 1000 ms and
                // a panel shown by 1040 ms logs 40.
                socialService.socialCl.logActionSheetEnd(System.currentTimeMillis() - startTime, requestId, null)
            } else {
                // The same failure event as above, differing only in the error code.
                val error = Error(-9)
                Logger.logEvent(SocialPresentActionSheetEnd(null, SharedInstances.instance.isNetworkUnavailable(socialEventReporter.context), 1L, SharedInstances.instance.errorCodeToString(error), SharedInstances.instance.errorCodeToMessage(error), 0L, requestId, NetflixPlatformProvider.getGamePlaySessionId()))
            }
        }
    }

    /**
     * Registration and removal go straight to socialAgent on the caller's thread, bypassing
     * coroutines.
     */
    override fun registerEventHandler(eventHandler: SocialEventHandler) {
        socialService.socialAgent.addSocialEventHandler(eventHandler)
    }

    override fun unregisterEventHandler(eventHandler: SocialEventHandler) {
        socialService.socialAgent.removeSocialEventHandler(eventHandler)
    }
}
