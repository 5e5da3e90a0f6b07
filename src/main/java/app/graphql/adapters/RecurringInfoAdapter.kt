/*
 * Maps a RecurringEntryInfo to and from JSON with three fields: a required name string, an
 * optional count and an optional nested state object read by NamedObjectAdapter in buffered mode.
 */
package app.graphql.adapters

import app.graphql.RecurringEntryInfo
import app.graphql.RecurringStateWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object RecurringInfoAdapter : Adapter<RecurringEntryInfo> {
    private val FIELD_NAMES = listOf(
        UnityPlayerActivity.adjustValue("00110004"),
        UnityPlayerActivity.adjustValue("1A1F190002310B040B0B02280F1A130E0001"),
        "recurringState"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecurringEntryInfo {
        var key: kotlin.String? = null
        var count: kotlin.Int? = null
        var recurringState: RecurringStateWrapper? = null

        // Fields can arrive in any order and a repeated field keeps its last value; the loop ends
        // when selectName matches none of the three indexes.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null or a missing field leaves count null, and that null becomes
                // totalPlayerEntries.
                1 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object so its adapter can rewind; nullable() turns
                // a JSON null into a null state.
                2 -> recurringState = NamedObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RecurringEntryInfo(
            name = key!!,
            totalPlayerEntries = count,
            recurringState = recurringState
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecurringEntryInfo) {
        // All three fields are written on every call in the same fixed order, nulls included.
        writer.name(UnityPlayerActivity.adjustValue("00110004"))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name(UnityPlayerActivity.adjustValue("1A1F190002310B040B0B02280F1A130E0001"))
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPlayerEntries)

        writer.name(UnityPlayerActivity.adjustValue("1C150E141C130E0B153D040C150B"))
        NamedObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.recurringState)
    }
}
