package app.graphql

import app.graphql.adapters.ReferenceWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters2.ContainerPairAdapter
import app.graphql.selections2.ContentSelections
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.NamedKindPair

class ProfileMutation(val input: NamedKindPair) : Mutation<PlayerPrivacyData> {

    override fun id(): String {
        return UnityPlayerActivity.adjustValue(
            "5D460C035E5051575F5A410F59435503044143115B005D4C5E5546081359070F055E5014"
        )
    }

    override fun name(): String {
        return UnityPlayerActivity.adjustValue(
            "20000A311C08110411172308151A080902271E140C150B"
        )
    }

    override fun document(): String {
        throw IllegalStateException(
            UnityPlayerActivity.adjustValue(
            "3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"
            )
        )
    }

    override fun adapter(): Adapter<PlayerPrivacyData> = ReferenceWrapperAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            UnityPlayerActivity.adjustValue(
            "0A111900"), ObjectTypeDef05.type)
            .selections(ContentSelections.selections)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(
            UnityPlayerActivity.adjustValue(
            "071E1D141A"))
        ContainerPairAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ProfileMutation && this.input == other.input)

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String =
        StringBuilder(
            UnityPlayerActivity.adjustValue(
            "20000A311C08110411172308151A080902271E140C150B2C1211131A19020F46080915071A4D"))
            .append(input)
            .append(')')
            .toString()
}
