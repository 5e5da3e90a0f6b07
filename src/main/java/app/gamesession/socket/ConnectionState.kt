package app.gamesession.socket

/** The push socket's states: opening or open ([ACTIVE]), authenticated ([SUBSCRIBED]), and its ends. */
enum class SocketState { IDLE, ACTIVE, SUBSCRIBED, FAILED, CLOSING, CLOSED }

/** Where the push socket stands: its state, when it opened and closed, its failures, and whether it reopens. */
class ConnectionState {
    @Volatile
    var state: SocketState = SocketState.IDLE
    var openedAtMs = 0L
    var closedAtMs = 0L
    var waitForQueueCompletion = false
    var allowReconnect = true
    var failureCount = 0
    var closeCount = 0

    /** Opening, open or authenticated: no second connection is started. */
    fun isConnecting(): Boolean = state == SocketState.ACTIVE || state == SocketState.SUBSCRIBED

    fun statusSummary(): String = "$state after ${closeCount} closes, ${failureCount} failures"

    override fun toString(): String = statusSummary()
}

/** How many pings the server answered and how many close requests it sent. */
class MessageCounter {
    var pingCount = 0
    var pongCount = 0
}
