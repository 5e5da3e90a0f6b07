/*
 * Defines a GraphQL query operation with a required leaderboardId and an optional pageSize and
 * cursor. The companion serializer writes the variables, ResultWrapperAdapter reads the response
 * into LeaderboardQueryData2, and rootField gives the selection tree under the root. Because this
 * is a data class, two queries with the same three values are equal.
 */
package app.graphql

import app.graphql.adapters.ResultWrapperAdapter
import app.graphql.selections2.UnionSearchSelections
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
import com.unity3d.player.UnityPlayerActivity

data class LeaderboardPageQuery(val leaderboardId: String, val pageSize: Int?, val cursor: String?) : Query<LeaderboardQueryData2> {
    override fun name(): String = UnityPlayerActivity.adjustValue("22150C050B13050A131C14200E1C04220B061C1908122C00040E050F0209")

    // Only the operation id is used; no document text is kept.
    override fun document(): String = error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

    /**
     * This is a fixed string, the same for every instance whatever its variables.
     */
    override fun id(): String = UnityPlayerActivity.adjustValue("5E165D50085556515F5A465905435504074743115A515F4C545514591255045E51535D43")

    /**
     * obj() wraps ResultWrapperAdapter so the value is read as one JSON object.
     */
    override fun adapter(): Adapter<LeaderboardQueryData2> = ResultWrapperAdapter.obj()

    /**
     * The field is built anew on each call from the root type in ObjectTypeHolderJ and the nested
     * selections in UnionSearchSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0A111900"),
        ObjectTypeHolderJ.objectType,
    ).selections(UnionSearchSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Companion.serializeVariables(writer, customScalarAdapters, this)

    /**
     * Lists all three variables, and any null shows up as the word null.
     */
    override fun toString(): String = UnityPlayerActivity.adjustValue("22150C050B13050A131C14200E1C04220B061C1908122C00040E050F0209301B04151C5A02150C050B13050A131C14230003045A") + leaderboardId +
        UnityPlayerActivity.adjustValue("425001001D155A") + pageSize +
        UnityPlayerActivity.adjustValue("42500F04080E15004F") + cursor + ')'

    companion object {
        /**
         * Writes the three name/value pairs in a fixed order into an object the caller has already
         * opened. pageSize and cursor go through nullable adapters, so a null is written as JSON
         * null, not left out.
         */
        fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPageQuery) {
            writer.name(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"))
            StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardId)

            writer.name(UnityPlayerActivity.adjustValue("02111E15"))
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

            writer.name(UnityPlayerActivity.adjustValue("0C150B0E1C04"))
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        }
    }
}
