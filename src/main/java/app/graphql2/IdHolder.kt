/*
 * Holds a single id string, and equality, hash and text form all depend on that id alone. toString
 * starts from a prefix produced by adjustValue and passes it to ToStringHelper.appendAndBuild with
 * the id and a closing parenthesis.
 */
package app.graphql2

import app.sections.ToStringHelper
import com.unity3d.player.UnityPlayerActivity

class IdHolder(
  val id: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IdHolder) return false
    var result = id == other.id
    return result
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    return result 
  }

  override fun toString(): String {
    return ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("211E3D08000E1337171D05000429000A00330D04040E00490E014F")), id, ')')
  }
}
