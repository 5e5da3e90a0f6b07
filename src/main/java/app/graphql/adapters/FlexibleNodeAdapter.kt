/*
 * Reads one JSON object into LeaderboardData in two passes over the same reader. The first pass
 * picks out only the type-name field. After a rewind, the whole object goes through
 * ConnectionEdgesAdapter for the entries. The rewind is what lets the second pass see fields the
 * first pass already consumed. toJson writes the type name and then lets ConnectionEdgesAdapter
 * append its own fields to the same object.
 */
package app.graphql.adapters

// The leaderboard data classes this copy names stand under other names (same fields): it reads those.
import app.graphql.LeaderboardEntriesSection as LeaderboardData
import app.graphql2.ConnectionEdgesAdapter
import app.graphql2.ItemsFragmentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object FlexibleNodeAdapter : Adapter<LeaderboardData> {
  private val selectionNames: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardData {
    var typename: String? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the type-name field never appears, check throws IllegalStateException, so the rewind and
    // second pass run only for objects that carry it.
    check(typename != null) { UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }

    // Read the same object again for the fragment's fields.
    reader.rewind()
    // ConnectionEdgesAdapter starts from the first field again, so the reader passed to fromJson
    // must be one that supports rewinding within the object.
    val leaderboardEntries: ItemsFragmentData = ConnectionEdgesAdapter.fromJson(reader, customScalarAdapters)


    return LeaderboardData(
      __typename = typename,
      leaderboardEntries = leaderboardEntries
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardData) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, because the fragment adapter writes its own field names
    // into the same object.
    ConnectionEdgesAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
  }
}
