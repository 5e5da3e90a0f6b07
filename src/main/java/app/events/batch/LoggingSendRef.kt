/*
 * Serves as the (String) -> Boolean that EventSyncClient hands to EventQueue as its sender. Each
 * call logs the request through EventSyncClient.logger, then returns the socket's send result.
 */
package app.events.batch

import app.listen.WebSocketSender
import com.netflix.mediaclient.Log

/**
 * Logs a message, then sends it through the client's socket.
 */
internal class LoggingSendRef(
  private val receiver: EventSyncClient,
) : (String) -> Boolean {
  override fun invoke(msg: String): Boolean = sendRequest(msg)

  fun sendRequest(reqString: String): Boolean {
    val message = com.netflix.android.volley.toolbox.a_2.a(messagePrefix, reqString)
    // When a_2.a returns null, nullMessage is logged instead.
    Log.debug(EventSyncClient.logger.logTag, message ?: nullMessage)
    return (receiver.socket as WebSocketSender).send(reqString)
  }

  companion object {
    private lateinit var nullMessage: String
    private lateinit var messagePrefix: String

    /**
     * Assigns both lateinit texts before any sendRequest call can read them.
     */
    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(doRefresh: Boolean) {
      if (doRefresh) {
        initStrings(false)
      }

      nullMessage = EventQueue.toPlainText("")
      messagePrefix = EventQueue.toPlainText("")
    }
  }
}
