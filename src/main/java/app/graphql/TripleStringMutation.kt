/*
 * Describes an Apollo mutation that sends one required string and two optional strings and reads
 * the reply as ProfileSwitchData. The request comes from name(), id() and serializeVariables().
 * The reply is parsed by RootHolderAdapter, following the field tree from rootField(). document()
 * throws instead of returning text. Like KeyValueMutation, it uses the ObjectTypeDef05 root type
 * and the same root field label, but its variables, selections and reply adapter differ.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.RootHolderAdapter
import app.graphql.selections2.UnionFragmentSelections
import app.graphql.types.ObjectTypeDef05

/**
 * optionalValue and extra may be null, and they are still written as variables on every request.
 */
class TripleStringMutation(
        val key: kotlin.String,
        val optionalValue: kotlin.String?,
        val extra: kotlin.String?
) : Mutation<ProfileSwitchData> {
    /**
     * Always throws IllegalStateException through error(), with the same adjustValue message that
     * KeyValueMutation.document() uses.
     */
    override fun document(): kotlin.String = error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

    override fun name(): kotlin.String = UnityPlayerActivity.adjustValue("3E020207070D02360507040E09")

    /**
     * Returns a constant identifier shared by every instance that does not depend on the
     * variables.
     */
    override fun id(): kotlin.String = UnityPlayerActivity.adjustValue("08480E58585357035F5F1558514355010010434859000D4C5351450F1508540A00020010")

    override fun adapter(): Adapter<ProfileSwitchData> = RootHolderAdapter.obj()

    /**
     * Takes its selections from UnionFragmentSelections.selections instead of the argument
     * selections used by KeyValueMutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = UnityPlayerActivity.adjustValue("0A111900"),
            type = ObjectTypeDef05.type
    ).selections(UnionFragmentSelections.selections).build()

    /**
     * Emits three named entries in a fixed order; the two nullable values go through
     * NullableStringAdapter, which writes JSON null for a null value, so every name is always
     * present.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(UnityPlayerActivity.adjustValue("1E020207070D0222070714"))
        StringAdapter.toJson(writer, customScalarAdapters, key)
        writer.name(UnityPlayerActivity.adjustValue("1E020207070D0224110D151E123E0809"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, optionalValue)
        writer.name(UnityPlayerActivity.adjustValue("091100041E0D061C210B031E08010F2E01"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, extra)
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is app.graphql.TripleStringMutation) return false
        if (key != other.key) return false
        if (optionalValue != other.optionalValue) return false
        if (extra != other.extra) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Folds key, optionalValue and extra as (k * 31 + o) * 31 + e, using 0 for nulls; for
        // example, hashes of 1, null and 2 give 963.
        return (((key.hashCode() * 31 + (optionalValue?.hashCode() ?: 0)) * 31 + (extra?.hashCode() ?: 0)))
    }

    /**
     * Null optional fields print as null after their adjustValue labels.
     */
    override fun toString(): kotlin.String = StringBuilder(UnityPlayerActivity.adjustValue("3E020207070D02360507040E092314130406071F03491E1308031B02152A1407055A"))
            .append(key)
            .append(UnityPlayerActivity.adjustValue("42501D1301070E09172F130E041D12370C1C53"))
            .append(optionalValue)
            .append(UnityPlayerActivity.adjustValue("42500A000304170913172308121D08080B3B0A4D"))
            .append(extra)
            .append(')')
            .toString()

    companion object
}
