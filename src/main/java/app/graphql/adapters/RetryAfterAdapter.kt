/*
 * Converts a HandleRetryAfter, which holds a required string handle and a required integer
 * nextAvailableAfterMillis, using the built-in StringAdapter and IntAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.HandleRetryAfter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object RetryAfterAdapter : Adapter<HandleRetryAfter> {
    private val KEYS = listOf(
        UnityPlayerActivity.adjustValue("061103050204"),
        "nextAvailableAfterMillis")

    const val DEFAULT_SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HandleRetryAfter {
        var handle: String? = null
        var nextAvailableAfterMillis: Int? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter yields an Int, so a JSON value of 2000 becomes 2000 here. If the key
                // repeats, the field keeps the last value read.
                1 -> nextAvailableAfterMillis = IntAdapter.fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        // Both fields use !!. For example, an object carrying only the handle key throws
        // NullPointerException on nextAvailableAfterMillis.
        return HandleRetryAfter(
            handle = handle!!,
            nextAvailableAfterMillis = nextAvailableAfterMillis!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HandleRetryAfter
    ) {
        writer.name(UnityPlayerActivity.adjustValue("061103050204"))
        StringAdapter.toJson(writer, customScalarAdapters, value.handle)
        // The integer is written as a JSON number after the handle, in the same order as the
        // fromJson branches.
        writer.name(UnityPlayerActivity.adjustValue("001515152F17060C1E0F1201042F071300002319010D0712"))
        IntAdapter.toJson(writer, customScalarAdapters, value.nextAvailableAfterMillis)
    }
}
