/*
 * Maps a JSON object with one nullable object field into LeaderboardData2 and writes it back under
 * the same key.
 */
package app.graphql.adapters

import app.graphql.LeaderboardData2
import app.graphql.NgpLeaderboardFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

public object NullableObjectFieldAdapter : Adapter<LeaderboardData2> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardData2 {
    var ngpLeaderboard: NgpLeaderboardFragment? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before OwnerRefAdapter.instance reads it, and
        // nullable() turns a JSON null into a null field.
        0 -> ngpLeaderboard =
            OwnerRefAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, ngpLeaderboard stays null rather than failing.
    return LeaderboardData2(
      ngpLeaderboard = ngpLeaderboard
    )
  }

    override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaderboardData2
  ) {
    // The key is written even when ngpLeaderboard is null; nullable() then writes a JSON null.
    writer.name(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A"))
    OwnerRefAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ngpLeaderboard)
  }
}
