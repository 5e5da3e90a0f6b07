/*
 * Holds an achievement name with an optional message, gives value equality over both fields, and
 * builds a readable toString from adjustValue labels.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class AchievementNotice(
  val achievementName: String,
  val message: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementNotice) return false
    if (achievementName != other.achievementName) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    var result = achievementName.hashCode()
    // A null message adds 0, so a name hash of 5 with no message gives 31*5+0 = 155.
    result = 31 * result + (message?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("211E23263E20040D1B0B06080C0B0F133A331C1305081804032411061908170B0C020B062B021F0E1C4906061A07151B04030409113C0F1D085C"))
    append(achievementName)
    append(UnityPlayerActivity.adjustValue("425000041D1206021753"))
    append(message)
    append(')')
  }
}
