/*
 * Maps a JSON object with one field to ListData and back, the field being a nullable list of
 * objects that CellPositionAdapter reads and writes. fromJson scans field names and returns once
 * the single known name stops matching. toJson emits only the name and list, so the caller must
 * have opened the enclosing object.
 */
package app.graphql.adapters

import app.graphql.ListData
import app.graphql.TestCell
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ItemListDataAdapter : Adapter<ListData> {
  const val bufferSize = 8

  private val responseNames = listOf(UnityPlayerActivity.adjustValue("0F1C010E0D00130021171E19090B150E06260B031912"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListData {
    var items: List<TestCell>? = null

    while (true) {
      // Any result other than 0 ends reading. If the field never appeared, allocateSyntheticTests
      // stays null, and a repeated field keeps the last list read.
      when (reader.selectName(responseNames)) {
        0 -> items = CellPositionAdapter.obj().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> return ListData(allocateSyntheticTests = items)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListData) {
    writer.name(UnityPlayerActivity.adjustValue("0F1C010E0D00130021171E19090B150E06260B031912"))
    CellPositionAdapter.obj().list().nullable()
        .toJson(writer, customScalarAdapters, value.allocateSyntheticTests)
  }
}
