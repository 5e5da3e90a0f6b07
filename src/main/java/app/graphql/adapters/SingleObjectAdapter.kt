/*
 * Maps SnapshotHolder to and from JSON; it holds an optional currentSnapshot object. Both
 * directions use TypedValueAdapter behind two wrappers: obj(true) buffers the nested object so the
 * inner adapter can rewind over it, and nullable() lets a JSON null stand for a missing snapshot.
 */
package app.graphql.adapters

import app.graphql.SnapshotHolder3
import app.graphql.SnapshotHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/**
 * ApolloResponseAdapters for single object mapping.
 */
public object SingleObjectAdapter : Adapter<SnapshotHolder> {
    private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E090115"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SnapshotHolder {
        var currentSnapshot: SnapshotHolder3? = null

        // Any result from selectName other than 0 ends the loop, and whatever has been read so far
        // is then used.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> currentSnapshot =
                    TypedValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appears, currentSnapshot stays null and the holder is still built.
        return SnapshotHolder(currentSnapshot = currentSnapshot)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SnapshotHolder,
    ) {
        // The key comes from adjustValue with the same argument as FIELD_NAMES. The value is
        // written as JSON null when currentSnapshot is null.
        writer.name(UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E090115"))
        TypedValueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
            value.currentSnapshot)
    }

    public const val VERSION: Int = 8
}
