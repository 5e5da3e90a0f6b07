/*
 * Carries a GraphQL __typename together with a required TextData holding the localized string
 * fields, and gives value equality, hashing and a printable form over both fields.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.graphql2.TextData

public class LocalizedStringNode(
  public val __typename: String,
  public val localizedStringFields: TextData,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocalizedStringNode) return false
    if (__typename != other.__typename) return false
    if (localizedStringFields != other.localizedStringFields) return false
    return true
  }

  /**
   * Neither field is nullable, so no null fallback is needed; the result is 31 times the typename
   * hash plus the TextData hash.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (localizedStringFields.hashCode())
    return result
  }

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("221F0E0002081D00162A151E021C0817111B011E453E31151E15170011000453")).append(__typename).append(UnityPlayerActivity.adjustValue("4250010E0D000B0C080B143E151C08090234071501051D5C")).append(localizedStringFields).append(')').toString()
}
