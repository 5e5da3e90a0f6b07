/*
 * Converts a LeaderboardGroup holding a required name and an optional NullableLeaderboardEntries
 * object read by TypedFragmentAdapter. fromJson collects whichever of the two keys selectName
 * reports and stops at any other index. toJson writes the name, then either the entries or JSON
 * null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.NullableLeaderboardEntries
import app.graphql.LeaderboardGroup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

object PlayerCentricEntriesAdapter : Adapter<LeaderboardGroup> {
    private val KEYS = listOf(
        UnityPlayerActivity.adjustValue("00110004"),
        "playerCentricEntries")

    const val DEFAULT_SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LeaderboardGroup {
        var name: String? = null
        var playerCentricEntries: NullableLeaderboardEntries? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the entries object before TypedFragmentAdapter reads it, and
                // nullable() lets a JSON null give null instead of an object.
                1 -> playerCentricEntries =
                    TypedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name!! throws NullPointerException when the name key never arrived. Missing entries just
        // stay null.
        return LeaderboardGroup(
            name = name!!,
            playerCentricEntries = playerCentricEntries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LeaderboardGroup
    ) {
        writer.name(UnityPlayerActivity.adjustValue("00110004"))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(UnityPlayerActivity.adjustValue("1E1C0C180B1324001C1A0204022B0F13171B0B03"))
        // Uses the same obj(true).nullable() wrapper as fromJson, so a null playerCentricEntries
        // is written as JSON null.
        TypedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerCentricEntries)
    }
}
