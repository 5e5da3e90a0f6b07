package app.social3

import com.netflix.games.NetflixResult

/** The social service's CL events: the start and end of a friends list and of a presence request. */
interface SocialClient {
    fun logListFriendsStart(requestId: String)

    fun logListFriendsEnd(loadResultInt: Long, result: NetflixResult<*>, topActivity: String?)

    fun logGetPresenceStart(playerIds: List<String>, requestId: String)

    fun logGetPresenceEnd(duration: Long, result: NetflixResult<*>, pageName: String?)
}
