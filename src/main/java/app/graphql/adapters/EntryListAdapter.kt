package app.graphql.adapters

import app.graphql.Entry2
import app.graphql.EntryListData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object EntryListAdapter : Adapter<EntryListData> {
    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("1D151915070F0016"))
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EntryListData {
        var entries: List<Entry2?>? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> entries = EntryAdapter2.obj().nullable().list().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        
        return EntryListData(entries = entries)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EntryListData) {
        writer.name(UnityPlayerActivity.adjustValue("1D151915070F0016"))
        EntryAdapter2.obj().nullable().list().nullable().toJson(
                writer, customScalarAdapters, value.entries)
    }


    const val VERSION = 8
}
