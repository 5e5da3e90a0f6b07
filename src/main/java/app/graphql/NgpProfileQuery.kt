/*
 * Defines a GraphQL query for the Apollo client, with an int slot and four OptionalInputQuintuple
 * values as its variables. FrameAdapterBase.writeFrame writes those variables out, and the
 * PageListDataAdapter adapter parses the response into GamesData. The root field takes its
 * sub-fields from TitleSelections, and id() and name() return fixed strings from adjustValue. No
 * query text is available, because document() always throws. Equality and hashing cover all five
 * constructor values, so queries built from the same values can stand in for each other as map
 * keys.
 */
package app.graphql

import app.graphql.selections2.TitleSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.FrameAdapterBase
import app.graphql.adapters.PageListDataAdapter
import app.graphql.types.ObjectTypeHolderJ
import app.graphql.types.OptionalInputQuintuple

class NgpProfileQuery(
    val profileSlot: Int,
    val successFragment: OptionalInputQuintuple,
    val failureFragment: OptionalInputQuintuple,
    val pendingFragment: OptionalInputQuintuple,
    val cancelFragment: OptionalInputQuintuple,
) : Query<GamesData> {
    /**
     * obj() wraps PageListDataAdapter as an object adapter for the GamesData response.
     */
    override fun adapter(): Adapter<GamesData> =
        PageListDataAdapter.obj()

    /**
     * Every call throws IllegalStateException, so callers must not ask this query for its document
     * text.
     */
    override fun document(): String =
        throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpProfileQuery) return false
        if (profileSlot != other.profileSlot) return false
        if (successFragment != other.successFragment) return false
        if (failureFragment != other.failureFragment) return false
        if (pendingFragment != other.pendingFragment) return false
        if (cancelFragment != other.cancelFragment) return false
        return true
    }

    /**
     * Combines the same five fields that equals compares using the usual 31 multiplier, so equal
     * queries always get equal hashes.
     */
    override fun hashCode(): Int {
        var r = profileSlot.hashCode()
        r = 31 * r + successFragment.hashCode()
        r = 31 * r + failureFragment.hashCode()
        r = 31 * r + pendingFragment.hashCode()
        r = 31 * r + cancelFragment.hashCode()
        return r
    }

    override fun id(): String =
        UnityPlayerActivity.adjustValue("5F485E545C5605515F0D165E58435505534743485555574C5356455A400E040857525C16")


    override fun name(): String = UnityPlayerActivity.adjustValue("1E19030E1A260608172A151900070D3704150B")

    /**
     * The field name comes from adjustValue, the type from ObjectTypeHolderJ.objectType, and the
     * selection set from TitleSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(UnityPlayerActivity.adjustValue("0A111900"), ObjectTypeHolderJ.objectType)
        .selections(TitleSelections.selections).build()

    /**
     * Hands the writer, the adapters and this query to writeFrame, which does all of the variable
     * output.
     */
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        FrameAdapterBase.writeFrame(writer, adapters, this)
    }

    /**
     * Prints a label from adjustValue before each of the five values in declaration order, then
     * closes with ')'.
     */
    override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A260608172A151900070D3704150B2118041C184F02130315240553"))
        .append(profileSlot)
        .append(UnityPlayerActivity.adjustValue("4250040C0F060235131C110012280E15221303151E280D0E0958"))
        .append(successFragment)
        .append(UnityPlayerActivity.adjustValue("4250040C0F060235131C110012280E15221303151E23070D0B071D0F0209230F020C02000105030553"))
        .append(failureFragment)
        .append(UnityPlayerActivity.adjustValue("4250040C0F060235131C110012280E15291300141E020F1102221303151E23070D0B071D0F0209230F020C02000105030553"))
        .append(pendingFragment)
        .append(UnityPlayerActivity.adjustValue("4250040C0F060235131C110012280E15221303151E351C000E09171C231908020D2E0813091550"))
        .append(cancelFragment)
        .append(')')
        .toString()
}
