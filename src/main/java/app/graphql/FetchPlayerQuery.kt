package app.graphql

import app.graphql.adapters.ResultWrapperAdapter
import app.graphql.selections2.ItemQuerySelections
import app.graphql.types.ObjectTypeHolderJ
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * LeaderboardMoreEntriesForward: the entries after a cursor (`first`, `after`), the forward twin of
 * LeaderboardPageQuery. Its data (LeaderboardQueryData2) and selections (ItemQuerySelections) are the project's; the
 * operation class was lost, and with it the persisted query's hash, so the operation's name stands as its id.
 */
data class FetchPlayerQuery(val leaderboardName: String, val first: Int?, val after: String?) : Query<LeaderboardQueryData2> {
    override fun name(): String = OPERATION_NAME

    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun id(): String = OPERATION_NAME

    override fun adapter(): Adapter<LeaderboardQueryData2> = ResultWrapperAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        ObjectTypeHolderJ.objectType,
    ).selections(ItemQuerySelections.__selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
        writer.name("first")
        NullableIntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("after")
        NullableStringAdapter.toJson(writer, customScalarAdapters, after)
    }

    companion object {
        const val OPERATION_NAME = "LeaderboardMoreEntriesForward"
    }
}
