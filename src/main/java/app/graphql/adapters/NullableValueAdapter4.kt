package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NullableValueAdapter4 : Adapter<app.graphql.ReceiverRef> {
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("1C150E04071702173B0A"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.graphql.ReceiverRef {
    var _value: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return app.graphql.ReceiverRef(
      receiverId = _value,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.graphql.ReceiverRef,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("1C150E04071702173B0A"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
  }
}
