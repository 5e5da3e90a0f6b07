/*
 * Reads a result whose type name decides whether one leaderboard fragment is present, building
 * LeaderboardResult2, and writes it back. The type name is read first. The reader is then rewound,
 * and CurrentPlayerAdapter reads the same object into onNGPLeaderboard only when the name is in
 * the single listed type set.
 */
package app.graphql.adapters

import app.graphql.LeaderboardResult2
import app.graphql.NamedPlayerEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object OptionalFragmentAdapter : Adapter<LeaderboardResult2> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardResult2 {
        var leaderboard: NamedPlayerEntry? = null
        var __typename: String? = null

        // Only index 0 is taken; any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val RESPONSE_CONDITION_0 = UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        // Throws IllegalStateException with RESPONSE_CONDITION_0 when no type name came through.
        check(__typename != null) {
            RESPONSE_CONDITION_0
        }
        // Without this rewind, CurrentPlayerAdapter would start after the fields already read.
        reader.rewind()
        // For any other type name, leaderboard stays null.
        if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A")).evaluate(customScalarAdapters.variables(), __typename)) {
            leaderboard = CurrentPlayerAdapter.fromJson(reader, customScalarAdapters)
        }

        return LeaderboardResult2(
                __typename = __typename,
                onNGPLeaderboard = leaderboard
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardResult2) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null fragment writes nothing beyond the type name.
        value.onNGPLeaderboard?.let { CurrentPlayerAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
