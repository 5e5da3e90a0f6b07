/*
 * Holds one fragment's seven values and renders them through a hand-built toString. That toString
 * joins adjustValue-produced labels with each value in declaration order and ends with a
 * parenthesis.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity.adjustValue

public data class ItemFragmentData(
  public val key: String,
  public val label: String,
  public val payload: Any?,
  public val summary: String,
  public val extra: Any?,
  public val extraValue: Any?,
  public val count: Int?,
) : Fragment.Data {
  /**
   * StringBuilder.append(Any?) writes the text null for a null payload, extra, extraValue or
   * count, so building this string does not throw on missing values.
   */
  override fun toString(): String = StringBuilder(adjustValue("2F1305080B17020817000429040808090C06071F03491A0813091753"))
      .append(key).append(adjustValue("4250010E0D0A0201360B030E130711130C1D004D")).append(label)
      .append(adjustValue("4250010E0D0A02013B0D1F03341C0D5A")).append(payload)
      .append(adjustValue("4250180F020E040E170A3408120D130E1506071F035C")).append(summary)
      .append(adjustValue("4250180F020E040E170A390E0E003415094F")).append(extra)
      .append(adjustValue("42500E130B001300162F0450")).append(extraValue)
      .append(adjustValue("4250010E0D0A0201210102192E1C0502174F")).append(count).append(')')
      .toString()
}
