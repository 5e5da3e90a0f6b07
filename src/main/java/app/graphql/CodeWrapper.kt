/*
 * Wraps one code string as a value object whose equality and hash depend on that string alone, and
 * whose toString passes a prefix from UnityPlayerActivity.adjustValue, the code and a closing ')'
 * to ToStringHelper.appendAndBuild.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper

public class CodeWrapper(
  public val code: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CodeWrapper) return false
    if (code != other.code) return false
    return true
  }

  override fun hashCode(): Int = code.hashCode()

  override fun toString(): String = ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("211E23263E37020B163E1C0C180B13261006061F1F081400130C1D003302050B321206110B031E490D0E03004F")), code, ')')
}
