/*
 * Apollo fragment data holding one optional trophyDetails entry; toString prints it after a fixed
 * prefix, closed by a parenthesis.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

public data class AchievementState(
  public val trophyDetails: KeyUrlEntry?,
) : Fragment.Data {
  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("291100042F1313121D1C1B45001C15100A00054D"))
      .append(trophyDetails).append(')').toString()
}
