/*
 * Converts the nine-field app feature configuration between JSON and AppFeatureConfig. Fields are
 * read by name in whatever order the reader supplies and written in a fixed order. fromJson keeps
 * one nullable local per field and fills whichever fields the reader names. It builds the result
 * once the loop ends, so absent fields stay null. Nested objects go through SettingsFlagsAdapter,
 * SamplingConfigAdapter and ChildListAdapter wrapped with obj() and nullable(); two fields use
 * ValueScalarAdapter and ValueWrapperAdapter, and the four flags use NullableBooleanAdapter.
 * toJson emits names and values without opening an object of its own, so the caller must already
 * be inside one.
 */
package app.graphql.adapters

import app.graphql.AppFeatureConfig
import app.graphql.EntitlementsData
import app.graphql.SamplingRates
import app.graphql.SsoSettings
import app.graphql.adapters2.ValueScalarAdapter
import app.graphql.adapters2.ValueWrapperAdapter
import app.graphql.types.AccountState
import app.graphql.types.DeviceInfoData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

object FeatureConfigAdapter : Adapter<AppFeatureConfig> {
    /**
     * A name's position in this list is the index selectName returns, so each entry must stay at
     * the slot whose branch in fromJson stores into the matching local. For example, a name found
     * at index 5 lands in playerAttributionEnabled. Some entries are literal strings and others
     * come from UnityPlayerActivity.adjustValue.
     */
    private val fieldNames = listOf(UnityPlayerActivity.adjustValue("0F1E091301080336160533020F080800"), "appQoeConfig", UnityPlayerActivity.adjustValue("00425E34AE728BB12906262D6196F44611"), "ngpPostLoginNavigation", UnityPlayerActivity.adjustValue("07FF4A5C01EDFB354F3BB0082B471F13E96E95CFF67F5D9889D4"), "isPlayerAttributionEnabled", UnityPlayerActivity.adjustValue("07031F534E1F42BBDA601760AE5BC325975C86B7B9166588DAF904D1721AF9"), "isLegacyGamerAccessTokenSupported", UnityPlayerActivity.adjustValue("003D16E8B10E22A0114C3EA11EA9D6AABFAA5A565695"))
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppFeatureConfig {
        var sdkConfig: SsoSettings? = null
        var qoeConfig: SamplingRates? = null
        var homeExperience: AccountState? = null
        var postLoginNavigation: DeviceInfoData? = null
        var remoteDebugLoggerEnabled: Boolean? = null
        var playerAttributionEnabled: Boolean? = null
        var legacyGamerProfileIdSupported: Boolean? = null
        var legacyGamerAccessTokenSupported: Boolean? = null
        var featureEntitlements: EntitlementsData? = null
        // Each pass reads one field's value. The loop ends as soon as selectName returns anything
        // outside 0 to 8. A name that appears twice simply overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // obj() reads the nested object between its braces, and nullable() turns a JSON
                // null into null instead of calling the inner adapter.
                0 -> sdkConfig = SettingsFlagsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> qoeConfig = SamplingConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> homeExperience = ValueScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> postLoginNavigation = ValueWrapperAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> remoteDebugLoggerEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> playerAttributionEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> legacyGamerProfileIdSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> legacyGamerAccessTokenSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> featureEntitlements = ChildListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Arguments are positional, so their order must match the AppFeatureConfig constructor.
        // Any field never seen during the loop is passed as null.
        return AppFeatureConfig(sdkConfig, qoeConfig, homeExperience, postLoginNavigation, remoteDebugLoggerEnabled, playerAttributionEnabled, legacyGamerProfileIdSupported, legacyGamerAccessTokenSupported, featureEntitlements)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppFeatureConfig) {
        // Names are written in this fixed order regardless of the order fromJson accepted them in.
        // Each value call must directly follow its name call.
        writer.name(UnityPlayerActivity.adjustValue("0F1E091301080336160533020F080800"))
        SettingsFlagsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.androidSdkConfig)
        writer.name(UnityPlayerActivity.adjustValue("0F001D300104240A1C08190A"))
        SamplingConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.appQoeConfig)
        writer.name(UnityPlayerActivity.adjustValue("00425E34AE728BB12906262D6196F44611"))
        ValueScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpHomeExperience)
        writer.name(UnityPlayerActivity.adjustValue("00171D31011213291D0919032F0F170E02131A19020F"))
        ValueWrapperAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpPostLoginNavigation)
        writer.name(UnityPlayerActivity.adjustValue("07FF4A5C01EDFB354F3BB0082B471F13E96E95CFF67F5D9889D4"))
        // A null flag is written as a JSON null rather than being left out, so every name appears
        // in the output.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoteDebugLoggerEnabled)
        writer.name(UnityPlayerActivity.adjustValue("07033D0D0F180217331A041F080C14130C1D003503000C0D0201"))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlayerAttributionEnabled)
        writer.name(UnityPlayerActivity.adjustValue("07031F534E1F42BBDA601760AE5BC325975C86B7B9166588DAF904D1721AF9"))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacyGamerProfileIdSupported)
        writer.name(UnityPlayerActivity.adjustValue("070321040900041C350F1D08132F020400011D24020A0B0F3410021E1F1F150B05"))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacyGamerAccessTokenSupported)
        writer.name(UnityPlayerActivity.adjustValue("003D16E8B10E22A0114C3EA11EA9D6AABFAA5A565695"))
        ChildListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpFeatureEntitlements)
    }
}
