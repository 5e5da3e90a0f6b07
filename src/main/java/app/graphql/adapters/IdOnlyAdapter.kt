/*
 * Maps a JSON object with one string id field to IdWrapper and back. The field name comes from
 * UnityPlayerActivity.adjustValue in both directions.
 */
package app.graphql.adapters

import app.graphql.IdWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object IdOnlyAdapter : Adapter<IdWrapper> {
  private val selectionNames: List<String> = listOf(UnityPlayerActivity.adjustValue("0714"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdWrapper {
    var id: String? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the id field never appears, id!! throws NullPointerException, so no IdWrapper is built
    // with a null id.
    return IdWrapper(
      id = id!!
    )
  }

  /**
   * Writes only the field name and value; opening and closing the object is left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdWrapper) {
    writer.name(UnityPlayerActivity.adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
