/*
 * Describes a GraphQL mutation that takes two string variables and whose response is parsed as
 * DeleteSlotData. The operation is identified through id() and name(), its response is read
 * through OptionalItemWrapperAdapter, and rootField() gives the root field and selection set used
 * to interpret that response. serializeVariables writes firstValue and then secondValue as named
 * JSON entries, while equals, hashCode and toString cover only those two values. document()
 * supplies no text and throws instead.
 */
package app.graphql

import app.graphql.adapters.OptionalItemWrapperAdapter
import app.graphql.selections2.SearchQuerySelections
import app.graphql.types.ObjectTypeDef05
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import java.io.IOException

/**
 * firstValue is required and secondValue may be null, and both are sent as the operation's
 * variables.
 */
class StringPairMutation(
    val firstValue: String,
    val secondValue: String?
) : Mutation<DeleteSlotData> {
    override fun id(): String = UnityPlayerActivity.adjustValue("5E165B5308055F015F0C415E57435556554443115E04084C5753145D1309505B5904064A")

    override fun name(): String = UnityPlayerActivity.adjustValue("20171D311C0E0017171D0329040204130021021F19")

    /**
     * Always throws IllegalStateException through error with the message from adjustValue, so any
     * caller that asks this operation for its document text fails here.
     */
    override fun document(): String {
        error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))
    }

    /**
     * obj() wraps the adapter so that DeleteSlotData is read and written as a JSON object.
     */
    override fun adapter(): Adapter<DeleteSlotData> = OptionalItemWrapperAdapter.obj()

    override fun rootField(): CompiledField {
        val type = ObjectTypeDef05.type
        val name = UnityPlayerActivity.adjustValue("0A111900")

        // The field's type comes from ObjectTypeDef05 and its nested selections from
        // SearchQuerySelections, and both must match the response shape the adapter expects.
        return CompiledField.Builder(name, type).selections(SearchQuerySelections.__selections).build()
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(UnityPlayerActivity.adjustValue("1D1C021520000A00"))
        // The non-null adapter is used because firstValue can never be null.
        StringAdapter.toJson(writer, adapters, firstValue)
        writer.name(UnityPlayerActivity.adjustValue("1D1E0C113D0908113B0A"))
        // A null secondValue is written as an explicit JSON null under its name rather than being
        // left out.
        NullableStringAdapter.toJson(writer, adapters, secondValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPairMutation) return false
        val that = other
        if (firstValue != that.firstValue) return false
        if (secondValue != that.secondValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = firstValue.hashCode()
        result = 31 * result + (secondValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        buildString {
            append(UnityPlayerActivity.adjustValue("20171D311C0E0017171D0329040204130021021F192C1B1506111B011E4512020E132B13031550"))
            append(firstValue)
            append(UnityPlayerActivity.adjustValue("42501E0F0F11340D1D1A39095C"))
            append(secondValue)
            append(')')
        }

    companion object
}
