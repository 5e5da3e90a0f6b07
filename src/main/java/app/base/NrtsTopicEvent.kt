package app.base

import org.json.JSONObject

/**
 * A push on a subscribed topic: the subscription it belongs to, its data, and the message type and sequence number
 * that tell a repeated push from a new one.
 */
class NrtsTopicEvent(
    private val header: Header2,
    val data: Data,
    val messageType: String,
    val sequence: Long,
) : ServiceProvider {
    override fun getService(): Header2 = header

    val payload: String get() = data.json.toString()

    class Data(val json: JSONObject) {
        override fun toString(): String = json.toString()
    }

    override fun toString(): String = header.topic
}
