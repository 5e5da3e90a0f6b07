/*
 * Converts a list of queued records into one Message in a single pass. Each record yields exactly
 * one Event, so the events list has the same length and order as the input. The first record whose
 * listener is not a CanonicalJson aborts the whole build with IllegalArgumentException.
 */
package app.events.batch

import app.listen.CanonicalJson
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import logging.BaseTag
import reporting.ErrorReporter
import status.ErrorResult

/**
 * Builds the wire [Message] for a batch from queued [Record]s.
 *
 * Each record's listener must be a [CanonicalJson]. String, boolean and number values of its
 * JSON object are copied into the [Event]; values of any other type are reported and skipped.
 */
object BatchBuilder : BaseTag(EventQueue.toPlainText("")) {
  @JvmStatic
  fun buildBatch(
    batchId: String,
    entries: List<Record>,
  ): Message {
    val events =
      entries.map { entry ->
        val name = entry.header.name
        // Only the header's listener is checked; the event name and timestamp come straight from
        // the record.
        val src = entry.header.listener
        if (src is CanonicalJson) {
          val canonical = src.source
          // A LinkedHashMap keeps the kept entries in the order keys() returns them, minus any
          // skipped keys.
          val resolved = LinkedHashMap<String, JsonPrimitive>()
          for (key in canonical.keys()) {
            val value = canonical[key]

            // Each branch picks a different JsonPrimitive overload; a null value fails all three
            // checks and also lands in the reporting branch.
            val jsonValue: JsonPrimitive =
              if (value is String) {
                JsonPrimitive(value = value)
              } else if (value is Boolean) {
                JsonPrimitive(value = value)
              } else if (value is Number) {
                JsonPrimitive(value = value)
              } else {
                val log = ErrorReporter.log
                Log.warn(
                  log.logTag,
                  EventQueue.toPlainText("") + value + EventQueue.toPlainText("") + key,
                )
                // The same text that was just logged as a warning is also reported with
                // INTERNAL_ERROR.
                ErrorReporter.sink.report(
                  ErrorType.internalServer,
                  EventQueue.toPlainText("") + value + EventQueue.toPlainText("") + key,
                  ErrorResult(StatusCode.INTERNAL_ERROR),
                  false,
                )
                // Only this key is dropped; the record still produces an Event, so {"a":1,"b":[2]}
                // becomes {"a":1}.
                continue
              }
            resolved[key] = jsonValue
          }

          // The Event keeps the record's own timestamp, not the time the batch is built.
          Event(name, JsonObject(resolved), entry.timestamp)
        } else {
          // Throwing inside map discards every event built so far; the message ends with the
          // listener's runtime class name.
          throw IllegalArgumentException(EventQueue.toPlainText("") + src::class.java.name)
        }
      }

    return Message(Batch(batchId, events), EventQueue.toPlainText(""), EventQueue.toPlainText(""))
  }
}
