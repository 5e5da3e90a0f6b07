/*
 * Ties the event queue to a websocket. onOpen marks the client connected, tells the listener, and
 * flushes queued records as one JSON batch; onClose clears the flag and tells the listener.
 * Incoming text goes to handleMessage, which parses it through SyncProcessor and runs the
 * resulting Task. removeEventsFor and flushEvents lock eventQueue while they touch its events and
 * pendingBatches.
 */
package app.events.batch

import app.base.Header2
import app.gamesession.socket.ConnectionState
import app.gamesession.socket.MessageHandler
import app.gamesession.socket.SocketListener
import app.listen.ConnectionListener
import app.listen.EmptyMarker
import app.listen.Listener
import app.listen.Sender
import app.listen.WebSocketSender
import app.sync.SyncProcessor
import app.sync.Task
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import kotlinx.serialization.StringFormat
import org.json.JSONException
import reporting.ErrorReporter
import status.ErrorResult

class EventSyncClient(
  socket: WebSocketSender,
  connectionState: EmptyMarker,
  listener: Listener,
) : SocketListener,
  MessageHandler {
  var connected: Boolean = false
  /**
   * Stored as Sender but cast back to WebSocketSender at each send, which holds for the object
   * given to the constructor.
   */
  val socket: Sender = socket
  val connectionState: EmptyMarker = connectionState
  val listener: Listener = listener
  /**
   * The queue gets LoggingSendRef as sender and SendRef as fallback; both wrap this client.
   */
  val eventQueue: EventQueue =
    EventQueue(LoggingSendRef(this), SendRef(this))
  val messageHandler: SyncProcessor = SyncProcessor(this, ErrorReporter.log)

  override fun onClose() {
    connected = false
    // Logged after the flag is cleared, so it always records false.
    Log.debug(logger.logTag, EventQueue.toPlainText("") + connected)
    (listener as ConnectionListener).setConnected(false)
  }

  override fun onOpen(steadyTime: ConnectionState) {
    Log.debug(logger.logTag, EventQueue.toPlainText("") + steadyTime)
    // The flag is set before the listener is told and before flushEvents runs.
    connected = true
    (listener as ConnectionListener).setConnected(true)
    // Records queued while disconnected are sent as one batch on every open.
    flushEvents()
  }

  /**
   * Always false, whatever the connection state.
   */
  override fun canSend(): Boolean = false

  /**
   * Returns true whenever parse produced a Task, even if execute then threw.
   */
  override fun handleMessage(msg: String): Boolean {
    val processor = messageHandler
    var handled = false
    val reqMap: Task? =
      try {
        processor.parse(msg)
      } catch (e: JSONException) {
        val reporter = processor.reporter
        Log.error(
          reporter.logTag,
          EventQueue.toPlainText("") + msg + EventQueue.toPlainText(""),
          e,
        )
        ErrorReporter.sink.report(
          ErrorType.internalServer,
          com.netflix.android.volley.toolbox.a_2.a(EventQueue.toPlainText(""), msg),
          ErrorResult(StatusCode.INTERNAL_ERROR),
          false,
        )
        null
      }

    if (reqMap != null) {
      try {
        reqMap.execute()
      } catch (e: Throwable) {
        Log.error(logger.logTag, EventQueue.toPlainText("") + reqMap.name, e)
      }
      handled = true
    } else {
      Log.debug(logger.logTag, EventQueue.toPlainText("") + msg)
    }
    return handled
  }

  fun removeEventsFor(header: Header2) {
    val queue = eventQueue
    synchronized(queue) {
      val matching = ArrayList<Record>()
      for (record in queue.events) {
        // Identity comparison: only records holding this exact Header2 instance match, not equal
        // copies.
        if (record.header === header) {
          matching.add(record)
        }
      }
      // Matches are collected first and removed afterwards, so the list is not changed while it is
      // iterated.
      if (!matching.isEmpty()) {
        Log.debug(
          EventQueue.log.logTag,
          EventQueue.toPlainText("") + matching.size + EventQueue.toPlainText("") + header.name + '.',
        )
        queue.events.removeAll(matching)
      }
    }
  }

  /**
   * Returns the first record whose text equals id, or null if none does.
   */
  fun findPendingById(id: String): Record? = eventQueue.events.firstOrNull { it.text == id }

  /**
   * Sends all queued events as one batch. Earlier pending batches are dropped first; the new
   * batch is stored under a fresh id before it is handed to the socket.
   */
  fun flushEvents() {
    val queue = eventQueue
    val batchJson: String?
    synchronized(queue) {
      // Cleared on every flush, even one with no events, so at most one batch is pending
      // afterwards.
      queue.pendingBatches.clear()
      // With no events, batchJson stays null; the log below still runs, but nothing is sent.
      if (queue.events.size < 1) {
        batchJson = null
      } else {
        Log.debug(
          EventQueue.toPlainText(""),
          EventQueue.toPlainText("") + queue.events.size + EventQueue.toPlainText("") +
            queue.events.toList().joinToString(),
        )
        // getAndIncrement makes the first batch use 1, the next 2, and so on.
        val id = EventQueue.toPlainText("") + queue.nextBatchId.getAndIncrement()
        // toList copies the events, and the queue itself is not emptied here.
        val submission = Submission(id, queue.events.toList())
        queue.pendingBatches[id] = submission
        // Compact output; with pretty false the indent argument has no effect.
        val format: StringFormat = JsonConfig.createJson("", false)
        // Encoding inside the lock keeps the events from changing while they are serialized.
        batchJson = format.encodeToString(Message.Companion.serializer(), submission.message)
      }
    }

    // Logging and sending run outside the lock; a null result from a_2.a is replaced with other
    // text when logged.
    val message = com.netflix.android.volley.toolbox.a_2.a(EventQueue.toPlainText(""), batchJson)
    Log.debug(logger.logTag, message ?: EventQueue.toPlainText(""))
    // The batch goes straight to the socket, not through eventQueue.sender.
    if (batchJson != null) {
      (socket as WebSocketSender).send(batchJson)
    }
  }

  companion object {
    @JvmField
    val logger = EventSenderLog(null)
  }
}
