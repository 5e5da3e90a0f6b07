/*
 * Reads and writes PlayersData, whose only field is an optional list of player lookup results.
 * Each element goes through ConditionalHolderAdapter wrapped by obj(true), so every element is
 * buffered before it is read. list() handles the JSON array, and nullable() covers the case where
 * the whole list is null.
 */
package app.graphql.adapters

import app.graphql.PlayersData
import app.graphql.PlayerLookupResult2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

/**
 * ApolloResponseAdapters for object list mapping.
 */
public object ObjectListAdapter2 : Adapter<PlayersData> {
    private val FIELD_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("00171D3102001E00001D"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlayersData {
        var players: List<PlayerLookupResult2>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Only the list itself is nullable. The element adapter has no nullable() of its
                // own, so a null entry inside the array is not accepted.
                0 -> players =
                    ConditionalHolderAdapter.obj(
                        true).list().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // An absent field leaves players null rather than an empty list.
        return PlayersData(players = players)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PlayersData,
    ) {
        writer.name(UnityPlayerActivity.adjustValue("00171D3102001E00001D"))
        // Writing uses the same chain, so a null list becomes JSON null and each element is
        // written as its own object.
        ConditionalHolderAdapter.obj(
            true).list().nullable().toJson(writer, customScalarAdapters,
            value.players)
    }

    public const val VERSION: Int = 8
}
