/*
 * Defines an Apollo Query keyed by one userId string. Its response is parsed into
 * LeaderboardOccurrenceData by ResultWrapperAdapter2, and its root field uses the UnionSelections2
 * selections. The userId is the only variable sent, and it is also the only input to equality,
 * hashing and the text form. As a result, two query objects built for the same user are
 * interchangeable, for example as map keys.
 */
package app.graphql

import app.sections.ToStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.ResultWrapperAdapter2
import app.graphql.selections2.UnionSelections2
import app.graphql.types.ObjectTypeHolderJ
import java.io.IOException

class ProfileByIdQuery(
    @JvmField val userId: String
) : Query<LeaderboardOccurrenceData> {

    /**
     * obj() wraps ResultWrapperAdapter2 so that it reads the whole response data object into
     * LeaderboardOccurrenceData.
     */
    override fun adapter(): Adapter<LeaderboardOccurrenceData> = ResultWrapperAdapter2.obj()

    override fun document(): String {
        // Always throws IllegalStateException, so any code that asks for the query text fails.
        throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))
    }

    override fun id(): String {
        return UnityPlayerActivity.adjustValue("0A470C540A5453535F59125902435553511643480804574C0152405C4709595755545244")
    }

    override fun name(): String {
        return UnityPlayerActivity.adjustValue("22150C050B13050A131C142E141C13020B063E1C0C180B13220B061C093D130B172806111B021F04000202")
    }

    /**
     * Uses the same root field name and ObjectTypeHolderJ type as the no-variable query, but with
     * UnionSelections2 as the selections.
     */
    override fun rootField(): CompiledField {
        return run {
            CompiledField.Builder(name = UnityPlayerActivity.adjustValue("0A111900"), type = ObjectTypeHolderJ.objectType).selections(
                UnionSelections2.selections
            ).build()
        }
    }

    /**
     * The writer's name call must come before the value, because JsonWriter pairs each value with
     * the name written just before it.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"))
        // StringAdapter writes userId as a JSON string under that variable name; an IOException
        // from the writer propagates to the caller.
        StringAdapter.toJson(writer, adapters, userId)
    }

    /**
     * Passes a builder seeded with an adjustValue prefix to ToStringHelper.appendAndBuild, along
     * with userId and ')'.
     */
    override fun toString(): String =
        ToStringHelper.appendAndBuild(
            StringBuilder(UnityPlayerActivity.adjustValue("22150C050B13050A131C142E141C13020B063E1C0C180B13220B061C093D130B172806111B021F0400020234070B02144902040601171C1202001C0529041F0B4D")),
            userId,
            ')'
        )

    /**
     * Only userId is compared, so two queries for the same user are equal and, by the line below,
     * hash alike.
     */
    override fun equals(other: Any?): Boolean = this === other || other is app.graphql.ProfileByIdQuery &&
        userId == other.userId

    override fun hashCode(): Int = userId.hashCode()
}
