/*
 * Reads and writes LeaderboardRef3, a type name plus a nested part that is filled only for certain
 * types. fromJson first scans the object for the type name, rewinds the reader to the object's
 * start, and lets PlayerCentricEntriesAdapter read the same object again only when the name passes
 * the possibleTypes check. Otherwise onNGPLeaderboard stays null. toJson writes the type name and
 * then, if the nested part is present, that part's fields into the same object the caller opened.
 */
package app.graphql.adapters

import app.graphql.LeaderboardRef3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.unity3d.player.UnityPlayerActivity

/**
 * ConditionalItemAdapter2 - Adapter for conditional type data wrapper
 * 
 * This adapter uses conditional type matching to handle type-specific fields.
 * It matches the possibleTypes pattern specific to this type.
 */
object ConditionalItemAdapter2 : Adapter<LeaderboardRef3> {
    /**
     * The only key fromJson looks for, so selectName returns 0 for it and the when branch 0 stores
     * it.
     */
    private val nameKeys = listOf(
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B")
    )
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardRef3 {
        var typename: String? = null
        // selectName skips keys not in nameKeys and returns -1 once no listed key remains, so the
        // loop always ends at the object's end.
        while (true) {
            when (reader.selectName(nameKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // An object without the type name fails here with IllegalStateException, before any nested
        // reading starts.
        checkNotNull(typename) {
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B501A001D41090A064E1602140005")
        }

        // The scan above consumed the whole object, so the reader goes back to its start; without
        // this the nested adapter would find no fields.
        reader.rewind()
        
        // The nested part is only read when the type name matches the possible types
        val leaderboard = if (possibleTypes(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A")).evaluate(
                customScalarAdapters.variables(),
                typename
            )) {
            // This runs only when evaluate returns true for the type name read above, with the
            // operation's variables also passed in.
            PlayerCentricEntriesAdapter.fromJson(reader, customScalarAdapters)
        } else null

        return LeaderboardRef3(
            __typename = typename,
            onNGPLeaderboard = leaderboard
        )
    }

    /**
     * No beginObject or endObject is written here, so the caller must already have opened the
     * object that both the type name and the nested fields go into.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardRef3) {
        writer.name(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.onNGPLeaderboard?.let {
            PlayerCentricEntriesAdapter.toJson(writer, customScalarAdapters, it)
        }
    }
}
