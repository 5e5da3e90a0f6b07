/*
 * Carries two nullable nested values; toString prints each one through its own toString, or as the
 * text null, between adjustValue-produced labels and a closing parenthesis.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity.adjustValue

public data class PairFragmentData(
  public val first: SearchItem?,
  public val second: VerticalArtworkHolder?,
) : Fragment.Data {
  override fun toString(): String = StringBuilder(adjustValue("3E19030E1A3213041C0A111F052C0E1F161A0104280F1A08131C261C150C15030409115A1B1E0407070403201C1A19191853"))
      .append(first).append(adjustValue("42500E0E0015021D061B1101201C15100A00054D")).append(second)
      .append(')').toString()
}
