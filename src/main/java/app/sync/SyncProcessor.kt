package app.sync

import app.base.Header2
import app.base.NrtsTopicEvent
import app.base.StateEvent
import app.events.batch.EventSyncClient
import app.listen.CanonicalJson
import logging.BaseTag
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses what the push socket receives into the task it asks for: a push on a topic (its topic, the subscription's
 * parameters and its data; "closed" when the server ended the subscription) goes to the client's listener; an
 * acknowledgement of a batch (its batchId) drops the batch from the pending ones. Anything else is no task.
 */
class SyncProcessor(private val client: EventSyncClient, val reporter: BaseTag) {
    @Throws(JSONException::class)
    fun parse(msg: String): Task? {
        val json = JSONObject(msg)
        val topic = json.optString(TOPIC)
        if (topic.isNotEmpty()) {
            val header = Header2(topic, CanonicalJson(json.optJSONObject(PARAMS) ?: JSONObject()))
            val event = if (json.optBoolean(CLOSED)) {
                StateEvent(header)
            } else {
                NrtsTopicEvent(header, NrtsTopicEvent.Data(json.optJSONObject(DATA) ?: JSONObject()), json.optString(TYPE), json.optLong(SEQUENCE))
            }
            return Task(topic) { client.listener.dispatch(event) }
        }
        val batchId = json.optString(BATCH_ID)
        if (batchId.isNotEmpty()) {
            return Task(ACK + batchId) {
                synchronized(client.eventQueue) { client.eventQueue.pendingBatches.remove(batchId) }
            }
        }
        return null
    }

    private companion object {
        const val TOPIC = "topic"
        const val PARAMS = "params"
        const val DATA = "data"
        const val CLOSED = "closed"
        const val TYPE = "type"
        const val SEQUENCE = "seq"
        const val BATCH_ID = "batchId"
        const val ACK = "ack "
    }
}

/** One thing a received message asks for. */
class Task(val name: String, private val action: () -> Unit) {
    fun execute() = action()
}
