package app.graphql.adapters

import app.graphql.LocalizedError
import app.graphql.StringValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object LocalizedErrorAdapter: Adapter<LocalizedError> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
    UnityPlayerActivity.adjustValue("1E1C0C180B132E01"),
    "localizedDescription"
  )
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedError {
    var _typename: String? = null
    var _text: String? = null
    var _localizedDescription: StringValue2? = null
    
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _localizedDescription = app.graphql.adapters.NullableStringHolderAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LocalizedError(
      _typename!!,
      _text!!,
      _localizedDescription
    )
    }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedError) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(UnityPlayerActivity.adjustValue("1E1C0C180B132E01"))
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name(UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E"))
    app.graphql.adapters.NullableStringHolderAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
  }
}
