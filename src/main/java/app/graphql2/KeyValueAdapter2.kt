package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/** The localizedStringFields fragment (TextData): the string's typename and its text, read as "value" as the
 *  localized strings are elsewhere (TitleAdapter; the stand-in's localizedString{value}). */
public object KeyValueAdapter2 : Adapter<TextData> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), UnityPlayerActivity.adjustValue("181101140B"))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextData {
    var _typename: String? = null
    var _text: String? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(_typename != null) { "__typename was not found" }
    return TextData(
      typename = _typename,
      text = _text
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextData) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextData) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(UnityPlayerActivity.adjustValue("181101140B"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
