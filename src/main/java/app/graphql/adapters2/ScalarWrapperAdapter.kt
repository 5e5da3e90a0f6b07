package app.graphql.adapters2

import app.graphql.adapters.ScalarReader
import app.graphql.types.EnumTypeHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ScalarWrapperAdapter: Adapter<EnumTypeHolder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnumTypeHolder = ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"),
      customScalarAdapters, "customScalarAdapters").let { EnumTypeHolder.fromRawValue(it) }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EnumTypeHolder
  ) {
    writer.value(value.value)
  }
}
