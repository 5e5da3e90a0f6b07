/*
 * Reads and writes LeaderboardOccurrenceData, which wraps one optional LeaderboardResult2 under a
 * single encoded field name. OptionalFragmentAdapter handles the nested object in both directions,
 * with buffering turned on.
 */
package app.graphql.adapters

import app.graphql.LeaderboardOccurrenceData
import app.graphql.LeaderboardResult2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object ResultWrapperAdapter2: Adapter<LeaderboardOccurrenceData> {
  private val fieldNames = listOf(
    UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04")
  )
  
  /**
   * Only the listed name is taken; leaderboardPreviousOccurrence stays null if that field is
   * missing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardOccurrenceData {
    var _content: LeaderboardResult2? = null
    
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) buffers the nested object so that OptionalFragmentAdapter can rewind it, and a
        // JSON null returns null without calling that adapter.
        0 -> _content = app.graphql.adapters.OptionalFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LeaderboardOccurrenceData(
      leaderboardPreviousOccurrence = _content
    )
    }
  
  /**
   * Writes the field even for a null value, so this adapter always contributes exactly one field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardOccurrenceData) {
    writer.name(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"))
    app.graphql.adapters.OptionalFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaderboardPreviousOccurrence)
  }
}
