/*
 * Reads and writes a LeaderboardRef whose leaderboard part is present only for some type names.
 * fromJson finds the type name, rewinds, and runs PageAdapter only when that name is in the type
 * set passed to possibleTypes. toJson mirrors this by skipping PageAdapter when the leaderboard is
 * null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity
import app.graphql.LeaderboardRef

object ConditionalItemWrapperAdapter : Adapter<LeaderboardRef> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardRef {
    var typename: String? = null

    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(typename != null) {
      UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
    }
    reader.rewind()
    // evaluate tests the parsed type name against the type set, using the operation's variables.
    // For a type name outside the set, leaderboard stays null and this method reads nothing more
    // of the object.
    val leaderboard = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A")).evaluate(customScalarAdapters.variables(), typename)) {
      PageAdapter.fromJson(reader, customScalarAdapters)
    } else null

    return LeaderboardRef(
      typename = typename,
      leaderboard = leaderboard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaderboardRef,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.leaderboard != null) {
      PageAdapter.toJson(writer, customScalarAdapters, value.leaderboard)
    }
  }

  private val SELECTION_NAMES: List<String> = listOf(
    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
  )
  const val VERSION = 8
}
