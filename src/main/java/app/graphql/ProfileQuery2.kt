package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.SingleObjectWrapperAdapter
import app.graphql.adapters2.OptionalFieldInputAdapter
import bellara.InnerData
import app.graphql.types.OptionalInputSingle
import app.graphql.types.ObjectTypeHolderJ

data class ProfileQuery2(
    val input: OptionalInputSingle?,
) : Query<SdkConfigData> {
    override fun adapter(): Adapter<SdkConfigData> = SingleObjectWrapperAdapter.obj()

    override fun document(): String = throw IllegalStateException(
        UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString()
    )

    override fun id(): String = UnityPlayerActivity.adjustValue("0C155D030805545C5F0D455F5143555F044B43110B03594C5004145B145E575853510742")

    override fun name(): String = UnityPlayerActivity.adjustValue("20171D320A0A240A1C08190A")

    override fun rootField(): CompiledField = CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0A111900"),
        ObjectTypeHolderJ.objectType,
    ).selections(InnerData.innerSelections).build()

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(UnityPlayerActivity.adjustValue("1E111F000312"))
        OptionalFieldInputAdapter.obj().nullable().toJson(
            writer,
            adapters,
            input,
        )
    }

    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("20171D320A0A240A1C08190A301B04151C5A1E111F0003125A"))
            .append(input).append(')').toString()
}
