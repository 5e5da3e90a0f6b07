package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.ScalarReader
import app.graphql.types.BlockedStatus

object TimestampedAdapter : Adapter<StatusWithTime> {
  private val SELECTION_NAMES = listOf(UnityPlayerActivity.adjustValue("1D040C151B12"), "createdAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusWithTime {
    var state: BlockedStatus? = null
    var createdAt: Any? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> state = BlockedStatus.safeValueOf(ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03")))
        1 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return StatusWithTime(
            status = state!!,
            createdAt = createdAt
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusWithTime) {
    writer.name(UnityPlayerActivity.adjustValue("1D040C151B12"))
    writer.value(value.status.rawValue)
    writer.name(UnityPlayerActivity.adjustValue("0D0208001A04032406"))
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
  }
}
