/*
 * Reads a TypedSnapshot in two passes over one JSON object. It first scans for a string key taken
 * as __typename, then rewinds so DirectDownloadAdapter reads the same object into the snapshot.
 * toJson writes that key and then lets DirectDownloadAdapter add its fields.
 */
package app.graphql.adapters

import app.graphql.TypedSnapshot
import app.graphql2.DirectDownloadAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object IdentifiedResultAdapter : Adapter<TypedSnapshot> {
    private val KEYS = listOf(
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    const val DEFAULT_SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TypedSnapshot {
        var typename: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing type name throws IllegalStateException here, before the second pass starts.
        check(typename != null){UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")}

        // Returns to the start of the current object, so fields the scan passed over are seen
        // again. The reader must support rewinding.
        reader.rewind()
        val snapshot = DirectDownloadAdapter.fromJson(reader, customScalarAdapters)

        return TypedSnapshot(
            __typename = typename,
            snapshot = snapshot
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypedSnapshot
    ) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes no name of its own, so its fields join the type name inside the object the caller
        // opened.
        DirectDownloadAdapter.toJson(writer, customScalarAdapters, value.snapshot)
    }
}
