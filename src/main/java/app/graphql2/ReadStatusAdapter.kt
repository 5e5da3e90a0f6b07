package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object ReadStatusAdapter : Adapter<ReadMarkTimes> {
  private val SELECTION_NAMES = listOf(UnityPlayerActivity.adjustValue("1B1E010E0D0A0201331A"), "markedReadAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadMarkTimes {
    var recordedAt: Any? = null
    var markedReadAt: Any? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> recordedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> markedReadAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ReadMarkTimes(
            recordedAt = recordedAt!!,
            markedReadAt = markedReadAt
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMarkTimes) {
    writer.name(UnityPlayerActivity.adjustValue("1B1E010E0D0A0201331A"))
    AnyAdapter.toJson(writer, customScalarAdapters, value.recordedAt)
    writer.name(UnityPlayerActivity.adjustValue("03111F0A0B053500130A3119"))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.markedReadAt)
  }
}
