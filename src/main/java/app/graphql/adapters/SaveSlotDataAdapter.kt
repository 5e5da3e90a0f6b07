package app.graphql.adapters

import app.graphql.SaveProgressResult
import app.graphql.SaveSlotData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** NgpProgressSaveSlot's data: `ngpProgress_saveSlot` (its outcome read by ConditionalUnionAdapter). */
object SaveSlotDataAdapter : Adapter<SaveSlotData> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpProgress_saveSlot")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSlotData {
    var saveSlot: SaveProgressResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> saveSlot = ConditionalUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SaveSlotData(ngpProgress_saveSlot = saveSlot)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSlotData) {
    writer.name("ngpProgress_saveSlot")
    ConditionalUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpProgress_saveSlot)
  }
}
