/*
 * Reads and writes a NgpLeaderboardFragment, whose single optional branch is filled only when the
 * object's type name is in one type set. fromJson reads the type name, rewinds, and lets
 * TopEntriesAdapter parse the whole object on a match. toJson writes the type name and then the
 * branch, if present.
 */
package app.graphql.adapters

import app.graphql.NgpLeaderboardFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

internal class OwnerRefAdapter private constructor() : Adapter<NgpLeaderboardFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardFragment {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The type name is required; if it is absent, IllegalStateException is thrown before the
        // branch is tried.
        if (__typename == null) {
            throw IllegalStateException(UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005"))
        }
        // The fragment is read again from the start of the object
        reader.rewind()
        // On a match, asNgpLeaderboard holds TopEntriesAdapter's result. For any other type name
        // it is null, and the fragment carries only the type name.
        val asNgpLeaderboard = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A")).evaluate(customScalarAdapters.variables(), __typename))
            TopEntriesAdapter.fromJson(reader, customScalarAdapters)
        else
            null
        return NgpLeaderboardFragment(
                __typename = __typename,
                asNgpLeaderboard = asNgpLeaderboard
        )
    }

    /**
     * Writing asNgpLeaderboard is skipped when it is null, so a non-matching value serializes to
     * the type name alone.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardFragment) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.asNgpLeaderboard != null) {
            TopEntriesAdapter.toJson(writer, customScalarAdapters, value.asNgpLeaderboard)
        }
    }

    companion object {
        val instance: OwnerRefAdapter = OwnerRefAdapter()

        private val RESPONSE_NAMES: List<String> = listOf(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
        )
    }
}
