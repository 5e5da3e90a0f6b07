/*
 * Holds a __typename and two nullable branches, onUPIHandleConfiguration and
 * onFeatureConfigurationUnavailable. Nothing here requires that only one of them is set.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class HandleConfigurationOrUnavailable3(
    val __typename: String,
    val onUPIHandleConfiguration: HandleRules?,
    val onFeatureConfigurationUnavailable: FailureReason?,
) {
    /**
     * Three strings from adjustValue label the three values in order, and a closing parenthesis is
     * appended.
     */
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("261103050204240A1C08190A141C00130C1D0058323E1A1817001C0F1D085C") + __typename +
            UnityPlayerActivity.adjustValue("4250020F3B312E2D13001401042D0E09031B09051F001A08080B4F") + onUPIHandleConfiguration +
            UnityPlayerActivity.adjustValue("4250020F28040611071C152E0E00070E02071C111908010F320B131811040D0F030B004F") +
            onFeatureConfigurationUnavailable + ')'
}
