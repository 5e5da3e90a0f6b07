/*
 * Maps a JSON object with two optional fields, a type read through ScalarHolderAdapter and a plain
 * title string, to TypedTitle and back.
 */
package app.graphql.adapters

import app.graphql.TypedTitle
import app.graphql.adapters2.ScalarHolderAdapter
import app.graphql.types.EnumConstantThree
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.unity3d.player.UnityPlayerActivity

public object TitledItemAdapter : Adapter<TypedTitle> {
  /**
   * Index 0 selects the type field and index 1 the title, matching the when branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1A091D04"), "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedTitle {
    var type: EnumConstantThree? =
        null
    var title: String? = null
    while (true) {
      // Fields may arrive in either order, since each turn of the loop dispatches on the returned
      // index; a field that never arrives leaves its variable null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type =
            ScalarHolderAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TypedTitle(
      type = type,
      title = title
    )
  }

    override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TypedTitle
  ) {
    // Both keys are written on every call, type first and title second, with JSON nulls for absent
    // values.
    writer.name(UnityPlayerActivity.adjustValue("1A091D04"))
    ScalarHolderAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    writer.name(UnityPlayerActivity.adjustValue("1A19190D0B"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
