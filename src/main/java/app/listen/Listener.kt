package app.listen

import app.base.ServiceProvider

/** Told whether the push socket is up (authenticated) or down. */
interface ConnectionListener {
    fun setConnected(connected: Boolean)
}

/** Takes the pushes the socket's message handler parsed (the session manager). */
interface Listener : ConnectionListener {
    fun dispatch(event: ServiceProvider)
}

/** Writes a text message on the push socket; true when it was handed on. */
interface Sender {
    fun send(text: String): Boolean
}
