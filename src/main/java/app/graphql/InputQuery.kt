/*
 * Describes one GraphQL query operation for the Apollo client that yields NgpPlayerData. It keeps
 * a single OptionalPair input. Apollo asks it for an id, a name, a root field built from
 * RootQuerySelections, and an adapter for reading the response. It writes its variables as one
 * named entry that StringPairInputAdapter fills from the input. Equality, hashing and toString all
 * depend only on that input. Every identifying string is produced at runtime by
 * UnityPlayerActivity.adjustValue from an encoded literal.
 */
package app.graphql

import app.graphql.adapters.InputQueryAdapter
import app.graphql.adapters2.StringPairInputAdapter
import app.graphql.selections2.RootQuerySelections
import app.graphql.types.OptionalPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.types.ObjectTypeHolderJ

class InputQuery(
    val input: OptionalPair
) : Query<NgpPlayerData> {
    /**
     * Identifier Apollo attaches to the operation, computed on each call from an encoded literal
     * rather than stored in a field.
     */
    override fun id(): String = com.unity3d.player.UnityPlayerActivity.adjustValue("56495B53565304035F0F435B5443555F014043485F02584C5200455A4559530D51535616")

    override fun document(): String {
        // error() throws IllegalStateException, so any caller that asks this query for its
        // document text fails. Only id(), name(), rootField() and the adapters return usable data.
        error(com.unity3d.player.UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString())
    }

    override fun name(): String = com.unity3d.player.UnityPlayerActivity.adjustValue("20171D3102001E00002C09250000050B00")

    override fun rootField(): CompiledField {
        // The root field pairs the decoded field name with ObjectTypeHolderJ.objectType. Its
        // subselections come from the shared RootQuerySelections.selections list.
        return CompiledField.Builder(com.unity3d.player.UnityPlayerActivity.adjustValue("0A111900"), type = ObjectTypeHolderJ.objectType).selections(selections = RootQuerySelections.selections).build()
    }

    /**
     * obj() wraps the adapter so that it reads and writes a whole JSON object, not bare fields.
     */
    override fun adapter(): Adapter<NgpPlayerData> = InputQueryAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        // The variable name must be written before its value, because a JsonWriter expects a name
        // and then its value inside an object.
        writer.name(com.unity3d.player.UnityPlayerActivity.adjustValue("061103050204"))
        StringPairInputAdapter.obj().toJson(writer, adapters, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputQuery) return false
        // Equality depends only on the input, so two queries built from equal OptionalPair values
        // count as the same query.
        return input == other.input
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        // Output is the decoded prefix followed by the input's own toString, closed with ')' on
        // the next line.
        val b = StringBuilder().append(com.unity3d.player.UnityPlayerActivity.adjustValue("20171D3102001E00002C09250000050B00231B151F184609060B16021550")).append(input)
        return b.append(')').toString()
    }
}
