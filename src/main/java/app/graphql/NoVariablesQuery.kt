/*
 * Defines an Apollo Query that takes no variables. Its response is parsed into ProgressSlots by
 * ListDataAdapter, and its root field takes its selections from ListQuerySelections. The query
 * supplies a fixed id and name, but its document text cannot be read.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.ListDataAdapter
import app.graphql.selections2.ListQuerySelections
import app.graphql.types.ObjectTypeHolderJ

class NoVariablesQuery : Query<ProgressSlots> {

    /**
     * obj() wraps ListDataAdapter as an object adapter, which reads the response's data object
     * into ProgressSlots.
     */
    override fun adapter(): Adapter<ProgressSlots> = ListDataAdapter.obj()

    override fun document(): String {
        // Always throws, so any caller that asks for the query text fails rather than getting a
        // string.
        throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))
    }

    override fun id(): String {
        return UnityPlayerActivity.adjustValue("574509590A5651075F56140B054355550310434855555D4C5E07425E4354590D05515243")
    }

    override fun name(): String {
        return UnityPlayerActivity.adjustValue("20171D311C0E0017171D032A041A320B0A0627141E")
    }

    /**
     * Builds the root field with the ObjectTypeHolderJ type and the selections from
     * ListQuerySelections, under a name produced by adjustValue.
     */
    override fun rootField(): CompiledField {
        return run {
            CompiledField.Builder(name = UnityPlayerActivity.adjustValue("0A111900"), type = ObjectTypeHolderJ.objectType).selections(
                ListQuerySelections.__selections
            ).build()
        }
    }

    /**
     * Writes nothing, since this query has no variables to send.
     */
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    }
}
