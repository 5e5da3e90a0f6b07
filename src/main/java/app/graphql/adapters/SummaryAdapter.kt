/*
 * Reads an object that carries __typename and one optional fragment into LeaderboardRef2. fromJson
 * takes __typename in a first pass, then rewinds. When the type condition matches,
 * RecurringInfoAdapter reads the fragment; otherwise onNGPLeaderboard stays null. toJson writes
 * __typename and, if the fragment is present, its fields into the same object.
 */
package app.graphql.adapters

import app.graphql.LeaderboardRef2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity.adjustValue

object SummaryAdapter : Adapter<LeaderboardRef2> {
  private val NAMES: List<String> = listOf(adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardRef2 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws IllegalStateException if __typename was absent or null, because the fragment
        // check below depends on it.
        checkNotNull(__typename) { adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005") }

        // The fragment is read again from the start of the object when its type condition matches.
        reader.rewind()
        // evaluate returns true when __typename is among the listed possible types, given the
        // operation variables. The rewind above lets RecurringInfoAdapter see every key,
        // __typename included.
        val leaderboard = if (possibleTypes(adjustValue("20373D2D0B000300000C1F0C130A")).evaluate(customScalarAdapters.variables(), __typename)) RecurringInfoAdapter.fromJson(reader, customScalarAdapters) else null

        return LeaderboardRef2(
          __typename = __typename,
          onNGPLeaderboard = leaderboard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardRef2) {
        writer.name(adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No wrapping name is written, so the fragment's keys sit beside __typename.
        value.onNGPLeaderboard?.let { RecurringInfoAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
