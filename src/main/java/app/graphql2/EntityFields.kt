/*
 * Holds one fragment's result: a required type name and three optional parts, with value-based
 * toString, equals and hashCode written out by hand.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity.adjustValue

data class EntityFields(
    val typename: String,

    val details: ArtworkHolder?,

    val owner: NavigationAction?,

    val extras: GameRef?,
): Fragment.Data {
  /**
   * Builds the text from fixed labels interleaved with the four values; a null part appears as the
   * word null.
   */
  override fun toString(): String = buildString {
    append(adjustValue("3E19030E1A2017153B0D1F032400150E110B3A0208001A0C020B0628020C06030409115A312F19181E0409041F0B4D"))
    append(typename)
    append(adjustValue("42500E0E0015021D061B1101201C15100A00054D"))
    append(details)
    append(adjustValue("4250020F3E1302160153"))
    append(owner)
    append(adjustValue("4250180F07070E00162B1E19081A185A"))
    append(extras)
    append(')')
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EntityFields) return false

    if (this.typename != other.typename) return false
    if (this.details != other.details) return false
    if (this.owner != other.owner) return false
    if (this.extras != other.extras) return false

    return true
  }

  /**
   * Each step multiplies by 31 and adds the next part's hash, with null counted as 0; with all
   * three parts null the result is 29791 times the typename hash.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + (details?.hashCode() ?: 0)
    result = 31 * result + (owner?.hashCode() ?: 0)
    result = 31 * result + (extras?.hashCode() ?: 0)
    return result
  }
}
