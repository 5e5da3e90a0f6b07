/*
 * Maps a JSON object with a __typename string and a required nested currentSnapshot object to and
 * from ConflictWrapper. The nested part is handled by TypedValueAdapter, wrapped as a buffered
 * object adapter. toJson writes the two fields in the same order the names are listed.
 */
package app.graphql.adapters

import app.graphql.ConflictWrapper
import app.graphql.SnapshotHolder3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object SnapshotAdapter : Adapter<ConflictWrapper> {
    /**
     * Index 0 is the type-name field and index 1 is the snapshot field, matching the when branches
     * below.
     */
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"), "currentSnapshot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConflictWrapper {
        var __typename: String? = null
        var currentSnapshot: SnapshotHolder3? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads currentSnapshot as a nested object and buffers it so the inner
                // adapter can rewind. There is no nullable(), so the field is expected to hold an
                // object.
                1 -> currentSnapshot = TypedValueAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both !! throw NullPointerException when a field is missing, so a ConflictWrapper is only
        // built when both fields were read.
        return ConflictWrapper(
          __typename = __typename!!,
          currentSnapshot = currentSnapshot!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConflictWrapper) {
        writeValue(writer, customScalarAdapters, value)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConflictWrapper) {
        writer.name(UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E090115"))
        // Writing mirrors reading, so the nested snapshot is emitted as its own object under the
        // name written just before it.
        TypedValueAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
}
