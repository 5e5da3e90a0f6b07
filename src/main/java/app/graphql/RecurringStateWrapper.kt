/*
 * Pairs a __typename string with a ValuePair and gives the pair value equality, a hash and a
 * labelled string.
 */
package app.graphql

import app.graphql2.ValuePair
import com.unity3d.player.UnityPlayerActivity

class RecurringStateWrapper(
  val __typename: String,
  val recurringStateEntries: ValuePair
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecurringStateWrapper) return false
    if (__typename != other.__typename) return false
    if (recurringStateEntries != other.recurringStateEntries) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash is 31 × __typename.hashCode() + recurringStateEntries.hashCode(); for example,
    // hashes 2 and 5 give 67.
    var result = __typename.hashCode()
    result = 31 * result + recurringStateEntries.hashCode()
    return result
  }

  override fun toString(): String = UnityPlayerActivity.adjustValue("3C150E141C130E0B153D040C150B49383A061700080F0F0C0258") + __typename + UnityPlayerActivity.adjustValue("42501F040D1415171B00173E150F1502201C1A0204041D5C") + recurringStateEntries + ')'
}
