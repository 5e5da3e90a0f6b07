package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.ScalarReader
import schema.FriendshipStatus

object StatusAdapter2 : Adapter<StatusHolder> {
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1D040C151B12"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusHolder {
    var status: FriendshipStatus? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> status = FriendshipStatus.safeValueOf(ScalarReader.read(reader, UnityPlayerActivity.adjustValue("1C150C050B13"), customScalarAdapters, UnityPlayerActivity.adjustValue("0D051E15010C34061302111F200A001711171C03")))
        else -> break
      }
    }
    return StatusHolder(
      status = status!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusHolder) {
    writer.name(UnityPlayerActivity.adjustValue("1D040C151B12"))
    writer.value(value.status.rawValue)
  }
}
