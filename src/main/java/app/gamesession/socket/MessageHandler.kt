package app.gamesession.socket

/** The socket's state as its message handler sees it. */
interface SocketListener {
    /** The server authenticated the socket. */
    fun onOpen(steadyTime: ConnectionState)

    fun onClose()

    fun canSend(): Boolean
}

/** Takes what the push socket receives (app.events.batch.EventSyncClient). */
interface MessageHandler : SocketListener {
    /** A message other than the socket's own (auth, ping, close); true when it was handled. */
    fun handleMessage(msg: String): Boolean
}
