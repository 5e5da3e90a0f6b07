package app.graphql

import app.graphql.adapters.WrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.selections2.ContentSearchSelections
import app.sections.ToStringHelper
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.EnumOptionT

class ProfileSwitchMutation(
    val profileId: String,
    val secondaryId: String?
) : Mutation<SsoLoginData> {

    override fun id(): String {
        return UnityPlayerActivity.adjustValue(
            "5D445851575553065F5846595643555E5C41431209550B4C5007420B1409555754560747"
        )
    }

    override fun name(): String {
        return UnityPlayerActivity.adjustValue(
            "20171D323D2E2B0A15071E"
        )
    }

    override fun document(): String {
        throw IllegalStateException(
            UnityPlayerActivity.adjustValue(
            "3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"
            )
        )
    }

    override fun adapter(): Adapter<SsoLoginData> = WrapperAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            UnityPlayerActivity.adjustValue(
            "0A111900"), ObjectTypeDef05.type)
            .selections(ContentSearchSelections.contentSelections)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(
            UnityPlayerActivity.adjustValue(
            "1D030235010A020B"))
        StringAdapter.toJson(writer, customScalarAdapters, profileId)
        writer.name(
            UnityPlayerActivity.adjustValue(
            "1E020207070D022C11011E3E081404"))
        writer.value(UnityPlayerActivity.adjustValue("3D2138203C243856405E"))
        writer.name(
            UnityPlayerActivity.adjustValue(
            "021F0E000204"))
        NullableStringAdapter.toJson(writer, customScalarAdapters, secondaryId)
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is ProfileSwitchMutation &&
                        profileId == other.profileId &&
                        secondaryId == other.secondaryId)

    override fun hashCode(): Int {
        var result = profileId.hashCode()
        result = 31 * result + EnumOptionT.DEFAULT.hashCode()
        result = 31 * result + (secondaryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        ToStringHelper.appendAndBuild(
            StringBuilder(
                UnityPlayerActivity.adjustValue(
                "20171D323D2E2B0A15071E20141A00130C1D00581E120135080E17004D")
            ).append(profileId)
                .append(
                    UnityPlayerActivity.adjustValue(
                    "42501D1301070E09172713020F3D081D004F")
                )
                .append(EnumOptionT.DEFAULT)
                .append(
                    UnityPlayerActivity.adjustValue(
                    "4250010E0D000B004F")
                ),
            secondaryId,
            ')'
        )
}
