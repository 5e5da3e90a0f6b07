/*
 * Decodes NullableLeaderboardEntries by reading the type name first. It then rewinds and reads
 * leaderboard entries through ConnectionEdgesAdapter, but only when the type name matches the
 * single listed possible type. toJson writes the type name and, if present, the fragment's fields
 * into the same object.
 */
package app.graphql.adapters

import app.graphql.NullableLeaderboardEntries
import app.graphql2.ConnectionEdgesAdapter
import app.graphql2.ItemsFragmentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

object TypedFragmentAdapter : Adapter<NullableLeaderboardEntries> {
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableLeaderboardEntries {
        var _typename: String? = null
        var leaderboardEntries: ItemsFragmentData? = null
        // Collects the type name. The loop ends on the first selectName result other than 0, and a
        // repeated name keeps the last value.
        while (reader.selectName(fieldNames) == 0) {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Without a type name the fragment cannot be chosen, so check throws
        // IllegalStateException.
        check(_typename != null) {
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        }
        // The reader goes back to the start of the object so ConnectionEdgesAdapter can read
        // fields that the first pass moved past.
        reader.rewind()
        if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C1908122D0E090B170D04040E00")).evaluate(customScalarAdapters.variables(), _typename)) {
            leaderboardEntries = ConnectionEdgesAdapter.fromJson(reader, customScalarAdapters)
        }
        // When the type does not match, leaderboardEntries stays null while __typename is still
        // kept. An unmatched type therefore yields a result carrying only its type name.
        return NullableLeaderboardEntries(_typename!!, leaderboardEntries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NullableLeaderboardEntries) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.leaderboardEntries?.let { ConnectionEdgesAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
