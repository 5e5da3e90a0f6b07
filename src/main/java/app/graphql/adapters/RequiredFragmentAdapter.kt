/*
 * Reads LeaderboardEntriesFragment: first the type name, then the same object again through
 * ConnectionEdgesAdapter. No type test is made, so the inner adapter runs for every type name.
 */
package app.graphql.adapters

import app.graphql.LeaderboardEntriesFragment
import app.graphql2.ConnectionEdgesAdapter
import app.graphql2.ItemsFragmentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object RequiredFragmentAdapter : Adapter<LeaderboardEntriesFragment> {
    private val RESPONSE_NAMES = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntriesFragment {
        var leaderboardEntries: ItemsFragmentData? = null
        var __typename: String? = null

        // Only index 0 is taken; any other selectName result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val RESPONSE_CONDITION_0 = UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        // A missing type name throws IllegalStateException with RESPONSE_CONDITION_0 before the
        // inner read.
        check(__typename != null) {
            RESPONSE_CONDITION_0
        }
        // Goes back to the object's start so ConnectionEdgesAdapter can read all its fields,
        // including those already passed over.
        reader.rewind()
        leaderboardEntries = ConnectionEdgesAdapter.fromJson(reader, customScalarAdapters)

        return LeaderboardEntriesFragment(
                __typename = __typename,
                leaderboardEntries = leaderboardEntries!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntriesFragment) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Writes into the caller's open object after the type name, without opening an object of
        // its own.
        ConnectionEdgesAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
    }
}
