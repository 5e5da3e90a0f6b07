package app.base

/** The subscription of [id] is registered while the socket is down: it is sent once the socket is up. */
class OfflineSession(val id: Int) : AbstractSession()

/** The subscription of [id] is sent on the open socket. */
class OnlineSession(val id: Int, val tag: String) : AbstractSession()
