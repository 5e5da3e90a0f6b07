package app.graphql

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
import app.graphql.adapters.ContainerAdapter3
import app.graphql.selections2.FragmentQuerySelections
import app.graphql.types.ObjectTypeHolderJ

data class LeaderboardQuery(
    val title: String,
    val count: Int?,
    val subtitle: String?,
) : Query<QueryData> {
    override fun adapter(): Adapter<QueryData> = ContainerAdapter3.obj()

    override fun document(): String = throw IllegalStateException(
        UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString()
    )

    override fun id(): String = UnityPlayerActivity.adjustValue("57495B560A0550015F0816080243555E571443485E56594C5F03475B495E580A56535540")

    override fun name(): String = UnityPlayerActivity.adjustValue("22150C050B13050A131C14200E1C04220B061C190812280E1512131C143D130B172806111B021F04000202")

    override fun rootField(): CompiledField = CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0A111900"),
        ObjectTypeHolderJ.objectType,
    ).selections(FragmentQuerySelections.__selections).build()

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"))
        StringAdapter.toJson(writer, adapters, title)
        writer.name(UnityPlayerActivity.adjustValue("08191F121A"))
        NullableIntAdapter.toJson(writer, adapters, count)
        writer.name(UnityPlayerActivity.adjustValue("0F1619041C"))
        NullableStringAdapter.toJson(writer, adapters, subtitle)
    }

    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("22150C050B13050A131C14200E1C04220B061C190812280E1512131C143D130B172806111B021F0400020234070B02144902040601171C1202001C0529041F0B4D"))
            .append(title).append(UnityPlayerActivity.adjustValue("42500B081C121358")).append(count)
            .append(UnityPlayerActivity.adjustValue("42500C071A041558")).append(subtitle).append(')').toString()
}
