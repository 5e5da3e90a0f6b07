/*
 * Describes an Apollo mutation with no variables. Its response is parsed into CreateTokenData
 * through SingleStringAdapter3, and id() and name() return strings produced by adjustValue.
 * rootField() supplies the compiled selection tree. document() throws instead of returning query
 * text, so any caller that asks for the text gets an IllegalStateException.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.SingleStringAdapter3
import app.graphql.selections2.RootFieldSelections
import app.graphql.types.ObjectTypeDef05

class EmptyVariablesMutation : Mutation<CreateTokenData> {
    override fun adapter(): Adapter<CreateTokenData> {
        return SingleStringAdapter3.obj()
    }

    override fun document(): String {
        // Every call ends in IllegalStateException. The message is produced by adjustValue when
        // the exception is thrown.
        throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString())
    }

    override fun id(): String {
        return UnityPlayerActivity.adjustValue("57400859575403545F58415E05435506571643495E51584C055C1659425D535B54520416")
    }

    override fun name(): String {
        return UnityPlayerActivity.adjustValue("20171D221C040611173D232235010A020B")
    }

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        // This operation has no variables to write.
    }

    override fun rootField(): CompiledField {
        // Builds the root field over ObjectTypeDef05.type and attaches the selections held in
        // RootFieldSelections.bellaRa.
        return CompiledField.Builder(UnityPlayerActivity.adjustValue("0A111900"), ObjectTypeDef05.type).selections(RootFieldSelections.bellaRa).build()
    }

}
