/*
 * Pairs a GraphQL typename with a ContentFragmentData achievement and compares two instances by
 * both fields, typename first.
 */
package app.graphql

import app.graphql2.ContentFragmentData
import com.unity3d.player.UnityPlayerActivity

class AchievementRef(
  val typename: String,
  val achievement: ContentFragmentData
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementRef) return false
    if (typename != other.typename) return false
    if (achievement != other.achievement) return false
    return true
  }

  /**
   * Neither field is nullable, so both always contribute: a typename hash of 1 and an achievement
   * hash of 4 give 31*1+4 = 35.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + achievement.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("20171D200D090E00040B1D080F1A49383A061700080F0F0C0258"))
    append(typename)
    append(UnityPlayerActivity.adjustValue("42500C0206080213170315031553"))
    append(achievement)
    append(')')
  }
}
