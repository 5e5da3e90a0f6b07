/*
 * Holds two strings as an ordered pair; equality and hash use both, and toString lists them after
 * fixed labels.
 */
package app.graphql.types

import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper

class StringPair(
  val first: String,
  val second: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringPair) return false
    if (first != other.first) return false
    if (second != other.second) return false
    return true
  }

  override fun hashCode(): Int {
    var result = first.hashCode()
    // Example: if first hashes to 2 and second to 5, the result is 31*2+5 = 67.
    result = 31 * result + second.hashCode()
    return result
  }

  override fun toString(): String = ToStringHelper.appendAndBuild(
      StringBuilder(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B1E01130628001112115A0F1305080B170208170004230003045A"))
          .append(first).append(UnityPlayerActivity.adjustValue("425004050B0C170A060B1E192A0B185A")), second, ')')
}
