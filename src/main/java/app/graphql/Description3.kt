/*
 * Value wrapper for one optional description string, with equality and hashing on that string
 * alone.
 */
package app.graphql

import app.sections.ToStringHelper
import com.unity3d.player.UnityPlayerActivity

class Description3(
  val description: kotlin.String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Description3) return false
    if (description != other.description) return false
    return true
  }

  /**
   * A null description hashes to 0; toString passes the nullable value to
   * ToStringHelper.appendAndBuild with ')' as the last argument.
   */
  override fun hashCode(): Int = description.hashCode()

  override fun toString(): String = ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("211E23263E27150C1700141E090711382300071503051D090E1533020208000A18221D1B1D041E241C1308175A0A151E021C0817111B011E50")), description, ')')
}
