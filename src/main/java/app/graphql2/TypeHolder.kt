/*
 * Plain data holder for one required EnumOptionG value; toString prints it after a fixed prefix
 * and closes with a parenthesis.
 */
package app.graphql2

import app.graphql.types.EnumOptionG
import com.unity3d.player.UnityPlayerActivity

public data class TypeHolder(
  public val type: EnumOptionG,
) {
  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3D1F0E080F0D22131B0A1503020B49131C020B4D"))
      .append(type).append(')').toString()
}
