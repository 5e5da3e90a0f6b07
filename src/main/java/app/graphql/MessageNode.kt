/*
 * Holds a __typename and a non-null message string, with equality and hashing over both fields in
 * that order.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper

public class MessageNode(
  public val __typename: String,
  public val message: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessageNode) return false
    if (__typename != other.__typename) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (message.hashCode())
    return result
  }

  /**
   * The builder already holds a prefix and the typename; the message and a closing ')' are left to
   * ToStringHelper.appendAndBuild to finish the text.
   */
  override fun toString(): String = ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("211E23263E2D08021D1B043E140D02021601462F32151711020B13031550")).append(__typename).append(UnityPlayerActivity.adjustValue("425000041D1206021753")), message, ')')
}
