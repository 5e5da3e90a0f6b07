/*
 * Converts IdHolder to and from an object with a single string key; the id is required when
 * reading.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

object StringValueAdapter2 : Adapter<IdHolder> {
  private val responseNames = listOf(
    adjustValue("0714")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdHolder {
    var id: String? = null
    // Scanning ends at the first result other than 0.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id!! throws NullPointerException when the key never appeared, instead of the checkNotNull
    // message the other adapters use.
    return IdHolder(
        id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IdHolder
  ) {
    writer.name(adjustValue("0714"))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
