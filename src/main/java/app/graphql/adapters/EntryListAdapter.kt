package app.graphql.adapters

import app.graphql.ScopedId
import app.graphql.SettingsList
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object EntryListAdapter : Adapter<SettingsList> {
    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("1D151915070F0016"))
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SettingsList {
        var entries: List<ScopedId>? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> entries = ScopedValueAdapter.obj().list().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        
        return SettingsList(settings = entries)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SettingsList) {
        writer.name(UnityPlayerActivity.adjustValue("1D151915070F0016"))
        ScopedValueAdapter.obj().list().nullable().toJson(
                writer, customScalarAdapters, value.settings)
    }


    const val VERSION = 8
}
