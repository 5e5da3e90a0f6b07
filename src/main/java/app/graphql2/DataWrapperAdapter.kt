/*
 * Converts ItemWrapperData to and from JSON, where the object holds one optional nested item that
 * NamedItemAdapter2 reads and writes. fromJson loops until no known field is left. It builds the
 * wrapper even when that field is missing, leaving item null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object DataWrapperAdapter : Adapter<ItemWrapperData> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("0B1E19081A080216"))

  const val VERSION: Int = 8

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ItemWrapperData {
    var item: PinotConnectionResult? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) requests a buffered object read, so the nested adapter may rewind within it;
        // nullable() maps a JSON null to a null item.
        0 ->         item = NamedItemAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return ItemWrapperData(item)
  }

  fun writeValue(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ItemWrapperData) {
    writer.name(UnityPlayerActivity.adjustValue("0B1E19081A080216"))
    // This is the same obj(true).nullable() chain used in fromJson, so a null item is written as a
    // JSON null.
    NamedItemAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemWrapperData) {
    writeValue(writer, customScalarAdapters, value)
  }
}
