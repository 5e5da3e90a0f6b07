/*
 * Reads and writes a StringValueHolder as one string field, under the same field name that
 * ItemAdapter4 reads as its discriminator.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity.adjustValue

object StringValueAdapter5 : Adapter<StringValueHolder> {
  private val selectNames = listOf(adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringValueHolder {
    var value: String? = null
    // The loop runs while selectName matches that name, so the last value wins. If the field is
    // absent, the !! below throws.
    while (reader.selectName(selectNames) == 0) {
      value = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    return StringValueHolder(value!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringValueHolder) {
    writer.name(adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
