package queries

import app.graphql.LeaderboardResult2
import app.graphql.adapters.OptionalFragmentAdapter
import app.graphql.selections2.FragmentFieldSelections
import app.graphql.types.ObjectTypeHolderJ
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** LeaderboardCurrentPlayerEntry's data: `ngpLeaderboard`, the NGPLeaderboard union that OptionalFragmentAdapter reads. */
data class CurrentPlayerEntryData(val ngpLeaderboard: LeaderboardResult2?) : Query.Data

object CurrentPlayerEntryDataAdapter : Adapter<CurrentPlayerEntryData> {
    private val RESPONSE_NAMES = listOf("ngpLeaderboard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPlayerEntryData {
        var ngpLeaderboard: LeaderboardResult2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ngpLeaderboard = OptionalFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CurrentPlayerEntryData(ngpLeaderboard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerEntryData) {
        writer.name(RESPONSE_NAMES[0])
        OptionalFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
}

/**
 * LeaderboardCurrentPlayerEntry: the current player's entry in a leaderboard, the twin of app.graphql.ProfileByIdQuery
 * (its previous occurrence). Its selections (FragmentFieldSelections) and the leaderboard's fragment are the project's;
 * the operation class and its data were lost, and with them the persisted query's hash, so the operation's name stands
 * as its id.
 */
data class CurrentPlayerEntryQuery(val leaderboardName: String) : Query<CurrentPlayerEntryData> {
    override fun name(): String = OPERATION_NAME

    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun id(): String = OPERATION_NAME

    override fun adapter(): Adapter<CurrentPlayerEntryData> = CurrentPlayerEntryDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectTypeHolderJ.objectType)
        .selections(FragmentFieldSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("leaderboardName")
        StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
    }

    companion object {
        const val OPERATION_NAME = "LeaderboardCurrentPlayerEntry"
    }
}
