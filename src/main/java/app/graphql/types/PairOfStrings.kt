/*
 * Holds two non-null strings, and its equality, hashing and text form all depend on both.
 */
package app.graphql.types

import com.unity3d.player.UnityPlayerActivity.adjustValue

class PairOfStrings(
  val primary: String,
  val secondary: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PairOfStrings) return false
    if (primary != other.primary) return false
    if (secondary != other.secondary) return false
    return true
  }

  /**
   * The result equals 31 * primary.hashCode() + secondary.hashCode(), so swapping the two strings
   * usually changes the hash.
   */
  override fun hashCode(): Int {
    var result = primary.hashCode()
    result = 31 * result + secondary.hashCode()
    return result
  }

  override fun toString(): String = StringBuilder(adjustValue("20373D200D090E00040B1D080F1A3E2A040005311E330B00032C1C1E0519490F020F0C1718150004001529041F0B4D"))
      .append(primary).append(adjustValue("425004050B0C170A060B1E192A0B185A")).append(secondary).append(')')
      .toString()
}
