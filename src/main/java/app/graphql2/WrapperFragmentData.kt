/*
 * Wraps one nullable nested value; toString places its output, or the text null, between an
 * adjustValue-produced prefix and a closing parenthesis.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity.adjustValue

public data class WrapperFragmentData(
  public val inner: AppStatusInfo?,
) : Fragment.Data {
  override fun toString(): String = StringBuilder(adjustValue("3E0208120B0F040034071501051D491717171D1503020B5C"))
      .append(inner).append(')').toString()
}
