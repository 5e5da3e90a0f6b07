package app.graphql.adapters

import app.graphql.AppFeatureConfig
import app.graphql.EntitlementsData
import app.graphql.SamplingRates
import app.graphql.SsoSettings
import app.graphql.adapters2.ValueScalarAdapter
import app.graphql.adapters2.ValueWrapperAdapter
import app.graphql.types.AccountState
import app.graphql.types.ProfileType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql2.ListAdapter

object FeatureConfigAdapter : Adapter<AppFeatureConfig> {
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("0F1E091301080336160533020F080800"), "appQoeConfig", UnityPlayerActivity.adjustValue("00425E34AE728BB12906262D6196F44611"), "ngpPostLoginNavigation", UnityPlayerActivity.adjustValue("07FF4A5C01EDFB354F3BB0082B471F13E96E95CFF67F5D9889D4"), "isPlayerAttributionEnabled", UnityPlayerActivity.adjustValue("07031F534E1F42BBDA601760AE5BC325975C86B7B9166588DAF904D1721AF9"), "isLegacyGamerAccessTokenSupported", UnityPlayerActivity.adjustValue("003D16E8B10E22A0114C3EA11EA9D6AABFAA5A565695"))
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppFeatureConfig {
        var sdkConfig: SsoSettings? = null
        var qoeConfig: SamplingRates? = null
        var homeExperience: AccountState? = null
        var postLoginNavigation: ProfileType? = null
        var remoteDebugLoggerEnabled: Boolean? = null
        var playerAttributionEnabled: Boolean? = null
        var legacyGamerProfileIdSupported: Boolean? = null
        var legacyGamerAccessTokenSupported: Boolean? = null
        var featureEntitlements: EntitlementsData? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> sdkConfig = SettingsFlagsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> qoeConfig = SamplingConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> homeExperience = ValueScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> postLoginNavigation = ValueWrapperAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> remoteDebugLoggerEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> playerAttributionEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> legacyGamerProfileIdSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> legacyGamerAccessTokenSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> featureEntitlements = ListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AppFeatureConfig(sdkConfig, qoeConfig, homeExperience, postLoginNavigation, remoteDebugLoggerEnabled, playerAttributionEnabled, legacyGamerProfileIdSupported, legacyGamerAccessTokenSupported, featureEntitlements)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppFeatureConfig) {
        writer.name(UnityPlayerActivity.adjustValue("0F1E091301080336160533020F080800"))
        SettingsFlagsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sdkConfig)
        writer.name(UnityPlayerActivity.adjustValue("0F001D300104240A1C08190A"))
        SamplingConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.qoeConfig)
        writer.name(UnityPlayerActivity.adjustValue("00425E34AE728BB12906262D6196F44611"))
        ValueScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.homeExperience)
        writer.name(UnityPlayerActivity.adjustValue("00171D31011213291D0919032F0F170E02131A19020F"))
        ValueWrapperAdapter.nullable().toJson(writer, customScalarAdapters, value.postLoginNavigation)
        writer.name(UnityPlayerActivity.adjustValue("07FF4A5C01EDFB354F3BB0082B471F13E96E95CFF67F5D9889D4"))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.remoteDebugLoggerEnabled)
        writer.name(UnityPlayerActivity.adjustValue("07033D0D0F180217331A041F080C14130C1D003503000C0D0201"))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.playerAttributionEnabled)
        writer.name(UnityPlayerActivity.adjustValue("07031F534E1F42BBDA601760AE5BC325975C86B7B9166588DAF904D1721AF9"))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.legacyGamerProfileIdSupported)
        writer.name(UnityPlayerActivity.adjustValue("070321040900041C350F1D08132F020400011D24020A0B0F3410021E1F1F150B05"))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.legacyGamerAccessTokenSupported)
        writer.name(UnityPlayerActivity.adjustValue("003D16E8B10E22A0114C3EA11EA9D6AABFAA5A565695"))
        ListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.featureEntitlements)
    }
}
