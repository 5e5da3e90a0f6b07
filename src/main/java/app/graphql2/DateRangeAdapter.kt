package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object DateRangeAdapter : Adapter<ValuePair> {
  private val SELECTION_NAMES = listOf(UnityPlayerActivity.adjustValue("001515153D150617062A111904"), "startDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValuePair {
    var optionalValue: Any? = null
    var startDate: Any? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> optionalValue = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ValuePair(
            key = optionalValue,
            value = startDate!!
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValuePair) {
    writer.name(UnityPlayerActivity.adjustValue("001515153D150617062A111904"))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name(UnityPlayerActivity.adjustValue("1D040C131A25061117"))
    AnyAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
