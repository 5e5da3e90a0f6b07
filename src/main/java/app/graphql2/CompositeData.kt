/*
 * Apollo fragment data combining three optional parts, primary, secondary and tertiary, each of a
 * different type; equality, hashing and copy come from the data class.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

public data class CompositeData(
  public val primary: ActionData?,
  public val secondary: TypedActionData?,
  public val tertiary: IconWrapper?,
) : Fragment.Data {
  /**
   * Each part is appended after its own fixed label, so a null part shows up as the text null.
   */
  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A2017153B0D1F032400150E110B3A0208001A0C020B0646050308080802013700040415175C"))
      .append(primary).append(UnityPlayerActivity.adjustValue("4250020F3E1302160153")).append(secondary)
      .append(UnityPlayerActivity.adjustValue("42500E0E0015021D061B1101201C15100A00054D")).append(tertiary)
      .append(')').toString()
}
