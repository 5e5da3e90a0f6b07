/*
 * Maps a JSON object with two optional string ids to QuareFen and back. Some of its field names
 * are built at runtime by UnityPlayerActivity.adjustValue.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object OptionalIdPairAdapter : Adapter<QuareFen> {
  private val FIELD_NAMES = listOf(
      UnityPlayerActivity.adjustValue("091100042705"),
      "gameUnifiedEntityId"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuareFen {
    var gameId: String? = null
    var gameUnifiedEntityId: String? = null

    // Fields may come in any order; each matched name fills its variable, and the loop stops once
    // selectName returns another index.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0    -> gameId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1    -> gameUnifiedEntityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field just leaves that id null instead of failing.
    return QuareFen(
        gameId = gameId,
        gameUnifiedEntityId = gameUnifiedEntityId,
        )
  }

  /**
   * Both names are always written; a null id is emitted through NullableStringAdapter rather than
   * left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuareFen) {
    writer.name(UnityPlayerActivity.adjustValue("091100042705"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameId)

    writer.name(UnityPlayerActivity.adjustValue("091100043B0F0E031B0B14280F1A08131C3B0A"))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameUnifiedEntityId)
  }
}
