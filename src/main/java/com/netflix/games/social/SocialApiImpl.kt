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
import core.SdkLogger
import s1.LogSink
import s1.LogWriter
import app.social3.ActionSheetLogger
import app.social3.SocialEventReporter

internal class SocialApiImpl(
    private val socialService: SocialServiceImpl,
    logger: SdkLogger,
    tag: String,
    override val coroutineContext: CoroutineContext,
) : SocialApi, CoroutineScope, LogSink {

    override val logger: LogWriter = logger

    override val apiName: String
        get() = "nf_socialApiImpl"

    override fun getFriends(callback: GetFriendsCallback) {
        log("listFriendships(callback=$callback)")
        launch {
            val result = mapResult(socialService.fetchFriends())
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun getPresenceInfo(playerIds: List<String>, callback: Callback<Map<String, PresenceInfoResult>>) {
        log("getPlayersPresence(playerIds=$playerIds, callback=$callback)")
        launch {
            val result = mapResult(socialService.fetchPresence(playerIds))
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun presentSocialActionSheet(playerId: String) {
        launch(Dispatchers.Main) {
            val startTime = System.currentTimeMillis()
            val requestId = SharedInstances.instance.newRequestUuid()
            Logger.logEvent(SocialPresentActionSheetStart(playerId, requestId, NetflixPlatformProvider.gamePlaySessionId))
            val socialUiAgent = socialService.socialAgent as SocialUiAgentImpl
            val socialEventReporter = socialService.socialCl as SocialEventReporter
            if (socialService.userAgent.currentProfile == null) {
                val error = Error(-3)
                Logger.logEvent(SocialPresentActionSheetEnd(null, SharedInstances.instance.checksum(socialEventReporter.context),1, SharedInstances.instance.errorCodeToString(error), SharedInstances.instance.errorCodeToMessage(error), 0, requestId, NetflixPlatformProvider.gamePlaySessionId))
            } else if (socialUiAgent.socialEnabled) {
                socialService.userAgent.clientContext.getSocialPanelHost().showFenbeNoPanel(playerId)
                ActionSheetLogger.logActionSheetEnd(socialService.socialCl, System.currentTimeMillis() - startTime, requestId, null)
            } else {
                val error = Error(-9)
                Logger.logEvent(SocialPresentActionSheetEnd(null, SharedInstances.instance.checksum(socialEventReporter.context),1, SharedInstances.instance.errorCodeToString(error), SharedInstances.instance.errorCodeToMessage(error), 0, requestId, NetflixPlatformProvider.gamePlaySessionId))
            }
        }
    }

    override fun registerEventHandler(eventHandler: SocialEventHandler) {
        socialService.socialAgent.addSocialEventHandler(eventHandler)
    }

    override fun unregisterEventHandler(eventHandler: SocialEventHandler) {
        socialService.socialAgent.removeSocialEventHandler(eventHandler)
    }
}
