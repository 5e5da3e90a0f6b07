package app.graphql

import app.graphql.adapters.LoginConfigurationDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.selections2.NestedFieldSelections
import app.graphql.types.ObjectTypeHolderJ

class NoArgQuery : Query<LoginConfigurationData> {

    override fun id(): String {
        return UnityPlayerActivity.adjustValue(
            "0A460B045B5301515F0A165B03435555544243110B560F4C5301465A475E510D02545710"
        )
    }

    override fun name(): String {
        return UnityPlayerActivity.adjustValue(
            "20171D2D01060E0B31011E0B080914150406071F03"
        )
    }

    override fun document(): String {
        throw IllegalStateException(
            UnityPlayerActivity.adjustValue(
            "3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"
            )
        )
    }

    override fun adapter(): Adapter<LoginConfigurationData> {
        return LoginConfigurationDataAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            UnityPlayerActivity.adjustValue("0A111900"), ObjectTypeHolderJ.objectType
        )
            .selections(NestedFieldSelections.fields)
            .build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // no variables for this query
    }
}
