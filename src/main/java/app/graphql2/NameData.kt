/*
 * Apollo fragment data carrying one required name; toString shows it after a fixed prefix and
 * closes with a parenthesis.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

public data class NameData(
  public val name: String,
) : Fragment.Data {
  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A3E000000261C110E0A070F002C1C081F2B130F060A001C1A581F041F14021606271450"))
      .append(name).append(')').toString()
}
