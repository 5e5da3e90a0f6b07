package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.ItemListAdapter
import app.graphql.selections2.ListFieldSelections
import app.graphql.types.ObjectTypeHolderJ

class SimpleQuery : Query<AchievementsData> {
    override fun adapter(): Adapter<AchievementsData> = ItemListAdapter.instance.obj()

    override fun document(): String = throw IllegalStateException(
        UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString()
    )

    override fun id(): String = UnityPlayerActivity.adjustValue("561454565F5603545F56425953435557034A43110C00584C045D415C460B045B50500716")

    override fun name(): String = UnityPlayerActivity.adjustValue("2F1305080B1702081700041E")

    override fun rootField(): CompiledField = CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0A111900"),
        ObjectTypeHolderJ.objectType,
    ).selections(ListFieldSelections.fields).build()

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) = Unit
}
