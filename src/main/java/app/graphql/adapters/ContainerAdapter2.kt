/*
 * Converts a leaderboard query result between JSON and LeaderboardQueryData, which holds one
 * nullable field. Reading scans the object's keys against NAMES and passes the one recognised key
 * to ConditionalItemAdapter2. Writing emits the same key name and lets that adapter write the
 * value.
 */
package app.graphql.adapters

import app.graphql.LeaderboardQueryData
import app.graphql.LeaderboardRef3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity.adjustValue

object ContainerAdapter2 : Adapter<LeaderboardQueryData> {
  /**
   * Keys in match order: selectName returns 0 for the only entry, whose text adjustValue produces
   * once, when the object loads.
   */
  private val NAMES: List<String> = listOf(adjustValue("00171D2D0B000300000C1F0C130A"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQueryData {
        var leaderboard: LeaderboardRef3? = null

        while (true) {
            // Any result other than 0 ends the loop, which happens at the end of the object. If
            // the key never appears, leaderboard stays null; if it appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(NAMES)) {
                // obj(true) picks the buffered object form, so the nested adapter can rewind
                // within the object; nullable() maps a JSON null to null.
                0 -> leaderboard = ConditionalItemAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LeaderboardQueryData(
          ngpLeaderboard = leaderboard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQueryData) {
        // Only the field is written here; the enclosing braces come from whatever wraps this
        // adapter as an object.
        writer.name(adjustValue("00171D2D0B000300000C1F0C130A"))
        ConditionalItemAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
}
