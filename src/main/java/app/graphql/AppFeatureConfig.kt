/*
 * Groups nine nullable feature settings into one data class: an SDK config, sampling rates, two
 * navigation-related values, four Boolean flags and entitlements. Its equality, hash and text form
 * are written by hand over all nine fields in declaration order. These explicit overrides replace
 * the versions a data class would generate, while copy and componentN are still generated.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.graphql.types.AccountState
import app.graphql.types.DeviceInfoData

/**
 * Every property is nullable, so a partial config can be represented; a flag left null is distinct
 * from false in both equals and hashCode, since false hashes to 1237 and null hashes to 0.
 */
data class AppFeatureConfig(
        val androidSdkConfig: SsoSettings?,
        val appQoeConfig: SamplingRates?,
        val ngpHomeExperience: AccountState?,
        val ngpPostLoginNavigation: DeviceInfoData?,
        val isRemoteDebugLoggerEnabled: kotlin.Boolean?,
        val isPlayerAttributionEnabled: kotlin.Boolean?,
        val isLegacyGamerProfileIdSupported: kotlin.Boolean?,
        val isLegacyGamerAccessTokenSupported: kotlin.Boolean?,
        val ngpFeatureEntitlements: EntitlementsData?
) {
    /**
     * Compares the fields in declaration order and returns false at the first difference; nested
     * values are compared with their own equals.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is app.graphql.AppFeatureConfig) return false
        if (androidSdkConfig != other.androidSdkConfig) return false
        if (appQoeConfig != other.appQoeConfig) return false
        if (ngpHomeExperience != other.ngpHomeExperience) return false
        if (ngpPostLoginNavigation != other.ngpPostLoginNavigation) return false
        if (isRemoteDebugLoggerEnabled != other.isRemoteDebugLoggerEnabled) return false
        if (isPlayerAttributionEnabled != other.isPlayerAttributionEnabled) return false
        if (isLegacyGamerProfileIdSupported != other.isLegacyGamerProfileIdSupported) return false
        if (isLegacyGamerAccessTokenSupported != other.isLegacyGamerAccessTokenSupported) return false
        if (ngpFeatureEntitlements != other.ngpFeatureEntitlements) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Folds the nine field hashes from left to right as h = h * 31 + field, using 0 for null,
        // and Int overflow wraps silently; for example, if every field is null except
        // ngpFeatureEntitlements with hash 7, the result is 7.
        return (((((((((androidSdkConfig?.hashCode() ?: 0) * 31 + (appQoeConfig?.hashCode() ?: 0)) * 31 + (ngpHomeExperience?.hashCode() ?: 0)) * 31 + (ngpPostLoginNavigation?.hashCode() ?: 0)) * 31 + (isRemoteDebugLoggerEnabled?.hashCode() ?: 0)) * 31 + (isPlayerAttributionEnabled?.hashCode() ?: 0)) * 31 + (isLegacyGamerProfileIdSupported?.hashCode() ?: 0)) * 31 + (isLegacyGamerAccessTokenSupported?.hashCode() ?: 0)) * 31 + (ngpFeatureEntitlements?.hashCode() ?: 0))
    }

    /**
     * Writes a prefix from adjustValue, then each field after its own adjustValue label, and
     * closes with ')'; null fields print as null.
     */
    override fun toString(): kotlin.String = StringBuilder(UnityPlayerActivity.adjustValue("20171D320A0A240A1C08190A490F0F03171D07143E050522080B14071750"))
            .append(androidSdkConfig)
            .append(UnityPlayerActivity.adjustValue("42500C111E30080031011E0B08095C"))
            .append(appQoeConfig)
            .append(UnityPlayerActivity.adjustValue("425003061E290808172B081D041C08020B110B4D"))
            .append(ngpHomeExperience)
            .append(UnityPlayerActivity.adjustValue("425003061E31081606221F0A08002F06131B09111908010F5A"))
            .append(ngpPostLoginNavigation)
            .append(UnityPlayerActivity.adjustValue("425004123C040A0A060B3408031B062B0A1509151F2400000509170A4D"))
            .append(isRemoteDebugLoggerEnabled)
            .append(UnityPlayerActivity.adjustValue("425004123E0D061C171C3119151C08051006071F032400000509170A4D"))
            .append(isPlayerAttributionEnabled)
            .append(UnityPlayerActivity.adjustValue("42500412220400041117370C0C0B1337171D0819010427053410021E1F1F150B055A"))
            .append(isLegacyGamerProfileIdSupported)
            .append(UnityPlayerActivity.adjustValue("42500412220400041117370C0C0B132606110B031E35010A020B211B001D0E1C1502014F"))
            .append(isLegacyGamerAccessTokenSupported)
            .append(UnityPlayerActivity.adjustValue("425003061E270204061B02082400150E111E0B1D080F1A125A"))
            .append(ngpFeatureEntitlements)
            .append(')')
            .toString()
}
