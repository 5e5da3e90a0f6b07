package app.events.batch

import app.base.Header2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject

/** One queued record of the event batch: a subscription's header (name and data), when it was queued. */
data class Record(val key: Header2, val event: Any? = null, val nextId: String? = null) {
    val header: Header2 get() = key
    val timestamp: Long = System.currentTimeMillis()

    /** The id of the batch that carries it, if it has one. */
    val text: String? get() = nextId
}

/** A batch as it was handed to the socket: its id and records, and the message that carried them. */
class Submission(val batchId: String, val events: List<Record>) {
    val message: Message by lazy { BatchBuilder.buildBatch(batchId, events) }
}

/** One record on the wire: its name, its data (string, number and boolean values) and when it was queued. */
@Serializable
data class Event(val name: String, val data: JsonObject, val timestamp: Long)

/** The batch on the wire: its id (label) and its events; EventBatchSerializer writes it. */
@Serializable(with = EventBatchSerializer::class)
class Batch(val label: String, val items: List<Event>) {
    /** As the serializer builds it: [seen] is the mask of the elements it read. */
    constructor(seen: Int, label: String?, items: List<Event>?) : this(
        label ?: throw kotlinx.serialization.SerializationException("Batch without its id ($seen)"),
        items ?: emptyList(),
    )

    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(kotlinx.serialization.serializer<String>(), ListSerializer(Event.serializer()))
    }
}

/** The message that carries a batch on the push socket. */
@Serializable
data class Message(val batch: Batch, val category: String, val type: String)
