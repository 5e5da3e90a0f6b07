/*
 * Holds five immutable Optional arguments and gives the class value semantics. equals, hashCode
 * and toString all walk the fields in declaration order, so a new field must be added to all three
 * to keep equal objects hashing alike.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

public class OptionalInputQuintuple(
  @JvmField
  public val firstArg: Optional<*>,
  @JvmField
  public val secondArg: Optional<*>,
  @JvmField
  public val thirdArg: Optional<*>,
  @JvmField
  public val fourthArg: Optional<*>,
  @JvmField
  public val fifthArg: Optional<*>
) {
  /**
   * Two instances are equal only when every pair of fields is equal by their own equals; the first
   * mismatch returns false.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OptionalInputQuintuple) return false
    if (firstArg != other.firstArg) return false
    if (secondArg != other.secondArg) return false
    if (thirdArg != other.thirdArg) return false
    if (fourthArg != other.fourthArg) return false
    if (fifthArg != other.fifthArg) return false
    return true
  }

  public override fun hashCode(): Int {
    // Folds the field hashes with multiplier 31; hashes all 1 give 1, 32, 993, 30784, 954305, and
    // overflow wraps silently.
    var result = firstArg.hashCode()
    result = 31 * result + secondArg.hashCode()
    result = 31 * result + thirdArg.hashCode()
    result = 31 * result + fourthArg.hashCode()
    result = 31 * result + fifthArg.hashCode()
    return result
  }

  /**
   * Each label text comes from adjustValue, followed by the field's own string form, closed by a
   * parenthesis.
   */
  public override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("2F02191601130C35131C11001246001511050102063517110258"))
    append(firstArg)
    append(UnityPlayerActivity.adjustValue("42500B0E1C0C06114F"))
    append(secondArg)
    append(UnityPlayerActivity.adjustValue("42500B0E1C0C06110153"))
    append(thirdArg)
    append(UnityPlayerActivity.adjustValue("42500908030409161B011E50"))
    append(fourthArg)
    append(UnityPlayerActivity.adjustValue("42500B040F151217171D4D"))
    append(fifthArg)
    append(')')
  }
}
