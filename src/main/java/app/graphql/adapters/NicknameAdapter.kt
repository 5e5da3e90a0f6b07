/*
 * Reads and writes a ValueWrapper as an object with one nullable string field. The local named
 * text ends up in the wrapper's value property.
 */
package app.graphql.adapters

import app.graphql.ValueWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

internal object NicknameAdapter : Adapter<ValueWrapper> {
  const val STABLE_VERSION: Int = 8


  private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("181101140B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValueWrapper {
    var text: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // A JSON null and an absent field both leave text null.
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ValueWrapper(value = text)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValueWrapper
  ) {
    writer.name(UnityPlayerActivity.adjustValue("181101140B"))
    // value.value is written even when it is null, which produces an explicit JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
