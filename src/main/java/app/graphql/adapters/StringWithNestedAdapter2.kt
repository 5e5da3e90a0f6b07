/*
 * Reads and writes NgpCurrentPlayerFragment, a type name plus a nested part taken from the same
 * JSON object. fromJson scans for the type name, fails if it is absent, then rewinds and has
 * StringAndListAdapter read the object again from its start. toJson writes the type name and then
 * the nested part's fields into the same object the caller opened.
 */
package app.graphql.adapters

import app.graphql.NgpCurrentPlayerFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * StringWithNestedAdapter2 - Adapter for object with nested object field
 * 
 * This adapter reads the type name, then rewinds the reader and delegates
 * the nested part of the same object to another adapter.
 */
object StringWithNestedAdapter2 : Adapter<NgpCurrentPlayerFragment> {
    /**
     * The only key scanned for, and all other keys are skipped in the first pass.
     */
    private val nameKeys = listOf(
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
    )
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCurrentPlayerFragment {
        var typename: String? = null
        while (true) {
            when (reader.selectName(nameKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // A missing type name throws IllegalStateException before the nested part is read.
        checkNotNull(typename) {
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        }

        // The first scan reached the object's end, so rewinding is what lets StringAndListAdapter
        // see the fields at all.
        reader.rewind()
        val ngpCurrentPlayer = StringAndListAdapter.fromJson(reader, customScalarAdapters)
        
        return NgpCurrentPlayerFragment(
            typename = typename,
            ngpCurrentPlayer = ngpCurrentPlayer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCurrentPlayerFragment) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No beginObject or endObject is written here, so the nested part's fields sit beside the
        // type name in one object.
        StringAndListAdapter.writeValue(writer, customScalarAdapters, value.ngpCurrentPlayer)
    }
}
