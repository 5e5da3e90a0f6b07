/*
 * Handles a state change for one key. When disabled, it drops the transport's queued events for
 * that key. When enabled, it adds a new record for the key to the event queue and sends it as a
 * single-record batch. The queue is locked for the whole check, add and send sequence, so other
 * code that synchronizes on the same queue cannot interleave with it.
 */
package app.listen

import app.base.Header2
import app.events.batch.EventQueue
import app.events.batch.EventSyncClient
import app.events.batch.JsonConfig
import app.events.batch.Record
import app.events.batch.Submission
import app.events.batch.Message
import com.netflix.mediaclient.Log
import kotlinx.serialization.encodeToString

class StateChangeHandler(private val owner: SessionManager, private val key: Header2, private val enabled: Boolean) {
  suspend fun run() {
    if (!enabled) {
        Log.debug(SessionLog.logTag, SessionScope.decode("") + key.hashCode() + SessionScope.decode("") + key +
            SessionScope.decode("") + owner.transport.connected + SessionScope.decode("") + enabled + SessionScope.decode(""))
        owner.transport.removeEventsFor(key)
    } else {
        Log.debug(SessionLog.logTag, SessionScope.decode("") + key.hashCode() + SessionScope.decode("") + key +
            SessionScope.decode("") + owner.transport.connected + SessionScope.decode("") + enabled + ",")
        val b2 = owner.transport
        Log.debug(EventSyncClient.logger.logTag, SessionScope.decode("") + key)
        b2.eventQueue.let { d3 ->
            synchronized(d3) {
                // A key that is already queued is only logged, and no second record or batch is
                // created.
                if (d3.events.any { it.key == key }) {
                    Log.warn(EventQueue.log.logTag, SessionScope.decode("") + key + SessionScope.decode(""))
                } else {
                    // The record starts with no event and no next id.
                    val n_ = Record(key = key,
                        event = null,
                        nextId = null)
                    d3.events.add(n_)
                    // The counter's getAndIncrement gives each submission a distinct number, even
                    // when several handlers run.
                    val s4 = SessionScope.decode("") + d3.nextBatchId.getAndIncrement()
                    val l_ = Submission(batchId = s4, events = listOf(n_))
                    // The batch is stored under its id before sending, so it is already registered
                    // by the time sender is invoked.
                    d3.pendingBatches.put(s4, l_)
                    val format = JsonConfig.createJson("", false)
                    val c3 = l_.message
                    // The sender runs while the queue lock is still held, and its result is only
                    // logged.
                    val booleanValue = d3.sender(format.encodeToString(Message.serializer(), c3))
                    Log.debug(EventQueue.log.logTag, SessionScope.decode("") + booleanValue)
                }
            }
        }
    }
}
}
