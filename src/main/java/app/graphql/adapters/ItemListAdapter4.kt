package app.graphql.adapters

import app.graphql.SuccessResult2
import app.graphql.ItemListData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ItemListAdapter4 : Adapter<ItemListData> {
    private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("071E0B0E1D"))
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ItemListData {
        var items: List<SuccessResult2?>? = null
        
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> items = PageFlagDataAdapter.obj().nullable().list().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        
        return ItemListData(items = items)
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemListData) {
        writer.name(UnityPlayerActivity.adjustValue("071E0B0E1D"))
        PageFlagDataAdapter.obj().nullable().list().nullable().toJson(writer,
                customScalarAdapters,
                value.items)
    }


    const val VERSION = 8
}
