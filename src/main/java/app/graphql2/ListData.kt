/*
 * Apollo fragment data for a list result: an optional title, an optional summary token, and an
 * optional list whose entries may themselves be null.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

public data class ListData(
  public val title: String?,
  public val summary: ImpressionToken?,
  public val items: List<NgpPlayerLookupError?>?,
) : Fragment.Data {
  /**
   * A null items list prints as null and an empty one prints as [], so the two cases stay
   * distinguishable in the text.
   */
  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A310B040B291100042C080B091001111F052B0F130C0617241F040F150A001C1A5809081D110B040B3D041F0800065A"))
      .append(title).append(UnityPlayerActivity.adjustValue("4250010E09060E0B152A11190053")).append(summary)
      .append(UnityPlayerActivity.adjustValue("42500F141A15080B0153")).append(items)
      .append(')').toString()
}
