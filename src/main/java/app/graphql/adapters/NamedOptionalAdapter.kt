/*
 * Reads and writes a RankedPlayerItem whose single fragment depends on its runtime GraphQL type.
 * fromJson reads the type name, then rewinds and lets RankedPlayerAdapter read the same object,
 * but only when the name matches. toJson writes the name and then, if present, the fragment's
 * fields inline.
 */
package app.graphql.adapters

// The leaderboard data classes this copy names stand under other names (same fields): it reads those.
import app.graphql.LeaderboardEntryItem as RankedPlayerItem
import app.graphql2.RankedPlayerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object NamedOptionalAdapter : Adapter<RankedPlayerItem> {
  private val NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RankedPlayerItem {
    var __typename: String? = null
    loop@while (true) {
      // Only the one listed field gives index 0; any other result ends the loop.
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing type name throws IllegalStateException before the fragment check.
    check(__typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005").toString()
    }

    // rewind lets RankedPlayerAdapter read the object from its first field, which requires a
    // rewindable reader.
    reader.rewind()
    // For a type name outside the listed set, leaderboardEntry ends up null and the object holds
    // only __typename.
    val rankedPlayer = if(possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C09")).evaluate(customScalarAdapters.variables(), __typename)) {
      RankedPlayerAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return RankedPlayerItem(
      __typename = __typename,
      leaderboardEntry = rankedPlayer
    )
  }

  /**
   * The fragment adapter writes its fields into the object the caller has already opened; no
   * object is opened or closed here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RankedPlayerItem) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.leaderboardEntry != null) {
      RankedPlayerAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
    }
  }
}
