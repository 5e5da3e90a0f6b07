package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The NGPAchievement_Locked fragment (`isHidden`, NodeSelections) that ContentSummaryAdapter reads. */
object FlagAdapter : Adapter<LockedState> {
  private val RESPONSE_NAMES: List<String> = listOf("isHidden")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockedState {
    var hidden: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LockedState(
      hidden = hidden!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockedState) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockedState) {
    writer.name("isHidden")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hidden)
  }
}
