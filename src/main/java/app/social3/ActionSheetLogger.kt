/*
 * Logs the end of a social action sheet as a SocialPresentActionSheetEnd event, recording the
 * action, network state, error code and message, resolve value, url and gameplay session id.
 */
package app.social3

import zenvadex.slot.SharedInstances
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SocialPresentActionSheetEnd
import com.netflix.games.Error
import com.netflix.mediaclient.service.NetflixPlatformProvider

object ActionSheetLogger {

    fun SocialClient.logActionSheetEnd(
        resolve: Long,
        url: String,
        action: String? = null,
        androidError: Error? = null
    ) {

        val end = SocialPresentActionSheetEnd(
            action,
            SharedInstances.instance.isNetworkUnavailable(
                (this as SocialEventReporter).context
            ),
            1L,
            SharedInstances.instance.errorCodeToString(androidError),
            SharedInstances.instance.errorCodeToMessage(androidError),
            resolve,
            url,
            NetflixPlatformProvider.getGamePlaySessionId()
        )

        Logger.logEvent(end)
    }
}
