/*
 * Holds a required type name and two optional parts, a HandleConfigHolder and an ErrorReason, each
 * null when absent. toString prints them in that order after adjustValue labels, and an absent
 * part shows as "null".
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class StatsInfo(
    val __typename: String,
    val onUPIConfiguration: HandleConfigHolder?,
    val onFeatureUnavailable: ErrorReason?,
) {
  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("3E050F0D07022E0117000404151722080B14071718130F150E0A1C462F32151711020B13031550"))
          .append(__typename).append(UnityPlayerActivity.adjustValue("4250020F3B312E261D001604061B1306111B011E50"))
          .append(onUPIConfiguration).append(UnityPlayerActivity.adjustValue("4250020F28040611071C15380F0F17060C1E0F12010453"))
          .append(onFeatureUnavailable).append(')').toString()
}
