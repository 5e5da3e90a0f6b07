/*
 * Holds an achievement name and an optional message, and compares and hashes instances by both
 * fields. toString builds its text from a prefix and a separator produced by
 * UnityPlayerActivity.adjustValue.
 */
package app.graphql

import app.sections.ToStringHelper
import com.unity3d.player.UnityPlayerActivity

class AchievementMessage2(
  val achievementName: String,
  val message: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementMessage2) return false
    if (achievementName != other.achievementName) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    var result = achievementName.hashCode()
    // A null message hashes as 0 through Kotlin's nullable hashCode, so (name, null) gives 31 *
    // name.hashCode().
    result = 31 * result + message.hashCode()
    return result
  }

  override fun toString(): String = ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("211E23263E20040D1B0B06080C0B0F133A330D18040418040A001C1A3C020205040320001C1F1F490F020F0C1718150004001529041F0B4D")).append(achievementName).append(UnityPlayerActivity.adjustValue("425000041D1206021753")), message, ')')
}
