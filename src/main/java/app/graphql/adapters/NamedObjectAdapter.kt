/*
 * Builds a RecurringStateWrapper from a JSON object in two passes. First it pulls the type name
 * field, then it rewinds the reader and lets DateRangeAdapter read the whole object for the
 * fragment's fields. Writing puts the type name first and then lets DateRangeAdapter add its
 * fields to the same open object. The rewind needs a reader that can return to the object's start.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql.RecurringStateWrapper
import app.graphql2.DateRangeAdapter

object NamedObjectAdapter : Adapter<RecurringStateWrapper> {
    private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurringStateWrapper {
        var typename: kotlin.String? = null
        // Only index 0 keeps the loop going, and a repeated type name keeps its last value. The
        // first other result, including the end of the object, stops it.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // A missing type name ends parsing here with an IllegalStateException before any fragment
        // data is read.
        check(typename != null) {
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        }

        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val profileInterests = DateRangeAdapter.fromJson(reader, customScalarAdapters)

        return RecurringStateWrapper(
                __typename = typename,
                recurringStateEntries = profileInterests
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurringStateWrapper) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurringStateWrapper) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // DateRangeAdapter is called without obj(), so its fields go into the object the caller
        // opened rather than a nested one.
        DateRangeAdapter.toJson(writer, customScalarAdapters, value.recurringStateEntries)
    }

    const val VERSION = 8
}
