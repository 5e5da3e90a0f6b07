package app.events.batch

import app.listen.WebSocketSender

/**
 * Sends a message through the client's socket without logging it.
 */
internal class SendRef(
  private val receiver: EventSyncClient,
) : (String) -> Boolean {
  override fun invoke(msg: String): Boolean = sendRequest(msg)

  fun sendRequest(reqString: String): Boolean = (receiver.socket as WebSocketSender).send(reqString)
}
