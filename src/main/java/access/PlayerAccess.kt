package access

import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.service.user.UserAgent

/** The player who has access: the user is signed in with a profile selected; null when no player has access. */
fun getPlayerAccessInfo(userAgent: UserAgent): PlayerAccessInfo? =
    if (userAgent.getUserState() == UserAgent.UserState.SIGNED_IN) {
        userAgent.getCurrentPlayerId()?.let { PlayerAccessInfo(it) }
    } else {
        null
    }
