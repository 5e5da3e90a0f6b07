/*
 * Reads and writes SectionHolder, whose one field is an optional NgpLeaderboardFragment. fromJson
 * passes the nested object to OwnerRefAdapter.instance through obj(true) and nullable(), and
 * toJson sends the value back through the same chain after writing the name. The name passed to
 * adjustValue is the same in both directions.
 */
package app.graphql.adapters

import app.graphql.SectionHolder
import app.graphql.NgpLeaderboardFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object SectionHolderAdapter: Adapter<SectionHolder> {
  private val SELECTION_NAMES: List<String> = listOf(
      UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04")
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SectionHolder {
    var _leaderboard: NgpLeaderboardFragment? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        // nullable() handles a JSON null before OwnerRefAdapter.instance is reached; otherwise
        // obj(true) buffers the object, then opens and closes it around the inner adapter.
        0 -> _leaderboard = OwnerRefAdapter.instance.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No !! is used, so a missing field gives ngpLeaderboard = null instead of an exception.
    return SectionHolder(
      ngpLeaderboard = _leaderboard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SectionHolder,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"))
    // A null ngpLeaderboard is written as a JSON null, so the name written above always has a
    // value after it.
    OwnerRefAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ngpLeaderboard)
  }
}
