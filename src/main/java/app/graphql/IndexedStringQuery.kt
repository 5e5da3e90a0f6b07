package app.graphql

import app.graphql.adapters.ContainerAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper
import app.graphql.selections2.UnionListSelections
import app.graphql.types.ObjectTypeHolderJ

class IndexedStringQuery(
    val key: String,
    val index: Int
) : Query<LeaderboardQueryData> {

    override fun id(): String {
        return UnityPlayerActivity.adjustValue(
            "0B475555570505075F0A120C504355535345434859595B4C5E06135B455D570D56555C40"
        )
    }

    override fun name(): String {
        return UnityPlayerActivity.adjustValue(
            "22150C050B13050A131C143D0D0F180217310B1E19041C0403201C1A0204041D"
        )
    }

    override fun document(): String {
        throw IllegalStateException(
            UnityPlayerActivity.adjustValue(
            "3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"
            )
        )
    }

    override fun adapter(): Adapter<LeaderboardQueryData> {
        return ContainerAdapter2.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            UnityPlayerActivity.adjustValue("0A111900"), ObjectTypeHolderJ.objectType)
            .selections(UnionListSelections.selections)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(
            UnityPlayerActivity.adjustValue(
            "02150C050B13050A131C1423000304"))
        StringAdapter.toJson(writer, customScalarAdapters, key)
        writer.name(
            UnityPlayerActivity.adjustValue(
            "031115240015150C171D"))
        IntAdapter.toJson(writer, customScalarAdapters, index)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (
                other is IndexedStringQuery &&
                        key == other.key &&
                        index == other.index
                )
    }

    override fun hashCode(): Int {
        return 31 * key.hashCode() + index.hashCode()
    }

    override fun toString(): String {
        return ToStringHelper.appendAndBuild(
            StringBuilder(
                UnityPlayerActivity.adjustValue(
                "22150C050B13050A131C143D0D0F180217310B1E19041C0403201C1A0204041D30120000175801040F0502171001111F0520000A004F")
            )
                .append(key)
                .append(UnityPlayerActivity.adjustValue("42500000162409110007151E5C")),
            index,
            ')'
        )
    }
}
