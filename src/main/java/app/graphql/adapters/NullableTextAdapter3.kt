package app.graphql.adapters

// The data class this copy names stands under another name (same fields): it reads that one.
// (LocalizedTextAdapter2 reads its localizedDescription, a ValueHolder2, with this adapter.)
import app.graphql.ValueHolder2 as TextHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * If the key is absent or holds JSON null, value is null.
 */
public object NullableTextAdapter3 : Adapter<TextHolder> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("181101140B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TextHolder {
    var text: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TextHolder(
      value = text
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TextHolder
  ) {
    // The key is always written, even when value is null, so an absent key comes back as an
    // explicit null.
    writer.name(UnityPlayerActivity.adjustValue("181101140B"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
