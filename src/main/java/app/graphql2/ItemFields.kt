/*
 * Carries an integer index and three optional parts as fragment data, compared, hashed and printed
 * by value.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity.adjustValue

data class ItemFields(
    val index: Int,

    val first: VideoHolder?,

    val second: Endpoint?,

    val third: UrlKeyPair?,
): Fragment.Data {
  /**
   * Fixed labels alternate with the four values, and a null part prints as null.
   */
  override fun toString(): String = buildString {
    append(adjustValue("291100042C080B091001111F054606060817271450"))
    append(index)
    append(adjustValue("42501D13010C08331B0A15025C"))
    append(first)
    append(adjustValue("425005041C0E2E081309152C121D041358"))
    append(second)
    append(adjustValue("4250010000051406131E1525041C0E2E081309152C121D041358"))
    append(third)
    append(')')
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemFields) return false

    if (this.index != other.index) return false
    if (this.first != other.first) return false
    if (this.second != other.second) return false
    if (this.third != other.third) return false

    return true
  }

  /**
   * Int.hashCode is the number itself, so index 2 with three null parts gives 2 * 31 * 31 * 31 =
   * 59582.
   */
  override fun hashCode(): Int {
    var result = index.hashCode()
    result = 31 * result + (first?.hashCode() ?: 0)
    result = 31 * result + (second?.hashCode() ?: 0)
    result = 31 * result + (third?.hashCode() ?: 0)
    return result
  }
}
