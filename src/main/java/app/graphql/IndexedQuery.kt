package app.graphql

import app.graphql.adapters.NestedObjectAdapter3
import app.graphql.selections2.UnionFieldSelections3
import app.graphql.types.ObjectTypeHolderJ
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * LeaderboardPlayerCenteredEntriesPrevOccurrence: the entries around the current player in the leaderboard's previous
 * occurrence, the twin of IndexedStringQuery. Its selections (UnionFieldSelections3) and the NGPLeaderboard union
 * (LeaderboardRef3, ConditionalItemAdapter2) and its data adapter (NestedObjectAdapter3) are the project's; the operation class and its data were lost, and with
 * them the persisted query's hash, so the operation's name stands as its id.
 */
class IndexedQuery(val leaderboardName: String, val maxEntries: Int) : Query<IndexedQuery.Data> {
    data class Data(val previousOccurrence: LeaderboardRef3?) : Query.Data

    override fun name(): String = OPERATION_NAME

    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun id(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = NestedObjectAdapter3.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectTypeHolderJ.objectType)
        .selections(UnionFieldSelections3.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
        writer.name("maxEntries")
        IntAdapter.toJson(writer, customScalarAdapters, maxEntries)
    }

    companion object {
        const val OPERATION_NAME = "LeaderboardPlayerCenteredEntriesPrevOccurrence"
    }
}
