/*
 * Converts a Data7 to and from JSON through a single field, whose value is handed to
 * StringAndRecordAdapter wrapped by obj(true) and nullable(), so a JSON null yields a null record.
 */
package app.graphql.adapters

import app.graphql.Data7
import app.graphql.SectionEdgeEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object DataWrapperAdapter2 : Adapter<Data7> {
    private val FIELD_NAMES = listOf(
        UnityPlayerActivity.adjustValue("1E19030E1A32020606071F03240A0602270B2714")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data7 {
        var record: SectionEdgeEntry? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) is the buffered object wrapper, so the nested adapter can rewind; if
                // the field repeats, the last value read wins.
                0 -> record = StringAndRecordAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing field leaves record null rather than failing.
        return Data7(
            record = record
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data7) {
        writer.name(UnityPlayerActivity.adjustValue("1E19030E1A32020606071F03240A0602270B2714"))
        // The same wrapper chain as in fromJson is used, so a written record reads back the same
        // way.
        StringAndRecordAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.record)
    }
}
