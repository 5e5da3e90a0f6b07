/*
 * Holds a __typename with two optional payloads, a SettingValue and a Description6. All three take
 * part in equality and hashing, compared in declaration order. Nothing in this class requires
 * exactly one payload to be present, so both or neither may be null.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class PrivacyUpdateResult(
    val __typename: String,
    val onNGPPlayerPrivacy_UpdatePrivacySettingSuccess: SettingValue?,
    val onNGPPlayerPrivacy_UpdatePrivacySettingError: Description6?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyUpdateResult) return false
        if (__typename != other.__typename) return false
        // Null payloads compare equal only to null, and non-null ones use their own equals.
        if (onNGPPlayerPrivacy_UpdatePrivacySettingSuccess != other.onNGPPlayerPrivacy_UpdatePrivacySettingSuccess) return false
        return onNGPPlayerPrivacy_UpdatePrivacySettingError == other.onNGPPlayerPrivacy_UpdatePrivacySettingError
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Each nullable payload adds 0 when absent. With both null, the hash is 961 times the
        // typename hash, because 31 * (31 * h).
        result = 31 * result + (onNGPPlayerPrivacy_UpdatePrivacySettingSuccess?.hashCode() ?: 0)
        result = 31 * result + (onNGPPlayerPrivacy_UpdatePrivacySettingError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each field is preceded by its own decoded label. The labels are decoded each time
        // toString runs.
        return StringBuilder(UnityPlayerActivity.adjustValue("20171D3102001E00003E0204170F021E3A071E140C150B31150C040F1314320B15130C1C0958323E1A1817001C0F1D085C"))
            .append(__typename)
            .append(UnityPlayerActivity.adjustValue("4250020F202637351E0F0908133E130E13130D0932341E050611173E0204170F021E36171A04040F09321206110B031E5C"))
            .append(onNGPPlayerPrivacy_UpdatePrivacySettingSuccess)
            .append(UnityPlayerActivity.adjustValue("4250020F202637351E0F0908133E130E13130D0932341E050611173E0204170F021E36171A04040F092415171D1C4D"))
            .append(onNGPPlayerPrivacy_UpdatePrivacySettingError).append(')').toString()
    }
}
