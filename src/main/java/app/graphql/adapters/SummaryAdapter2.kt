/*
 * Lets Apollo convert a LeaderboardEntriesFragment to and from JSON by splitting the work between
 * two adapters over one JSON object. This adapter handles only the single name in fieldNames and
 * stores its string as __typename. The rest of the same object belongs to ConnectionEdgesAdapter,
 * which fills leaderboardEntries. Reading therefore passes over the object twice, and writing
 * emits both parts into one object.
 */
package app.graphql.adapters

import app.graphql.LeaderboardEntriesFragment
import app.graphql2.ConnectionEdgesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

/**
 * Reads the leading string field, then rewinds the reader and reads the remaining
 * fields with [ConnectionEdgesAdapter].
 */
object SummaryAdapter2: Adapter<LeaderboardEntriesFragment> {
  /**
   * The list has a single entry, so selectName yields 0 only for that name; any other result stops
   * the scan loop below.
   */
  private val fieldNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntriesFragment {
    var leaderboardId: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> leaderboardId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the scan never matched the name, __typename stays null and construction fails with
    // IllegalStateException.
    return LeaderboardEntriesFragment(
      __typename = leaderboardId ?: throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")),
      leaderboardEntries = ConnectionEdgesAdapter.run {
        // The scan has already moved past fields, so the reader is rewound to let
        // ConnectionEdgesAdapter see the whole object from its start.
        reader.rewind()
        fromJson(reader, customScalarAdapters)
      }
    )
  }

  /**
   * Writes no beginObject or endObject, so the caller must already have opened the object that
   * both adapters write into.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntriesFragment) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ConnectionEdgesAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
  }
}
