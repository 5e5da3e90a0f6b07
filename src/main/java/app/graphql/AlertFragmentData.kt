/*
 * Pairs a GraphQL type name with its alert fragment so that both take part in equality, hashing
 * and printing.
 */
package app.graphql

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.unity3d.player.UnityPlayerActivity

public data class AlertFragmentData(
  public val __typename: String,
  public val alertFields: AlertFields,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertFragmentData) return false
    // The type name is checked first, and the method returns at the first field that differs.
    if (__typename != other.__typename) return false
    if (alertFields != other.alertFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Example: with name hash h and fields hash f, the result is 31*h+f, so the order in which
    // fields are mixed matters.
    result = 31 * result + alertFields.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("2F1C08131A49383A061700080F0F0C0258"))
    append(__typename)
    append(UnityPlayerActivity.adjustValue("42500C0D0B1313231B0B1C091253"))
    append(alertFields)
    append(')')
  }
}
