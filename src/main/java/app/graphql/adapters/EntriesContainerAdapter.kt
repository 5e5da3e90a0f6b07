/*
 * Turns one JSON object into a PlayerCentricGroup and back, as an Apollo Adapter. fromJson walks
 * the object's fields by their index in RESPONSE_NAMES. It keeps the first as a string in name and
 * hands the second to ConditionalFragmentAdapter2, wrapped as a buffered, nullable object. toJson
 * writes two fields through writeValue. Neither method opens or closes the surrounding object, so
 * a caller such as an obj() wrapper must do that.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.NullableLeaderboardEntries
// The leaderboard data classes this copy names stand under other names (same fields): it reads those.
import app.graphql.LeaderboardGroup as PlayerCentricGroup
// The player-centric entries' adapter (lost name) is the one that reads NullableLeaderboardEntries.
import app.graphql.adapters.TypedFragmentAdapter as ConditionalFragmentAdapter2

object EntriesContainerAdapter : Adapter<PlayerCentricGroup> {
    /**
     * The position of each entry decides the when branch in fromJson: a name matching entry 0
     * fills name, and one matching entry 1 fills playerCentricEntries.
     */
    private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00110004"), "playerCentricEntries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCentricGroup {
        var name: kotlin.String? = null
        var playerCentricEntries: NullableLeaderboardEntries? = null
        while (true) {
            // Fields may come in any order, and a repeated field overwrites the earlier value. Any
            // result other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before the inner adapter reads it, and
                // nullable() lets a JSON null through as a Kotlin null.
                1 -> playerCentricEntries = ConditionalFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the name field never appeared, name!! throws a NullPointerException. A missing
        // entries field just leaves playerCentricEntries null.
        return PlayerCentricGroup(
                name = name!!,
                playerCentricEntries = playerCentricEntries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCentricGroup) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Writes only the name and value pairs into an object the caller has already begun.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCentricGroup) {
        writer.name(UnityPlayerActivity.adjustValue("00110004"))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(UnityPlayerActivity.adjustValue("1E1C0C180B1324001C1A0204022B0F13171B0B03"))
        ConditionalFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerCentricEntries)
    }

    const val VERSION = 8
}
