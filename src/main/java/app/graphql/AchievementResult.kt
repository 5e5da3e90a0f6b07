/*
 * Holds one response object tagged by __typename with three optional outcome fields, and gives it
 * value equality, a matching hash and a labelled string form.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class AchievementResult(
  val __typename: String,
  val onNGPAchievement_MarkAsReadSuccess: AchievementMark?,
  val onNGPAchievement_UnknownAchievementError: AchievementNotice2?,
  val onNGPAchievement_AchievementLockedError: AchievementMessage2?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementResult) return false
    // Compares __typename first, then each nullable field with !=, which calls equals and treats
    // two nulls as equal.
    if (__typename != other.__typename) return false
    if (onNGPAchievement_MarkAsReadSuccess != other.onNGPAchievement_MarkAsReadSuccess) return false
    if (onNGPAchievement_UnknownAchievementError != other.onNGPAchievement_UnknownAchievementError) return false
    if (onNGPAchievement_AchievementLockedError != other.onNGPAchievement_AchievementLockedError) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the four hashes with multiplier 31, using 0 for a null field. With all three
    // optional fields null, the result is __typename.hashCode() × 29791 (31³), wrapping on Int
    // overflow.
    var result = __typename.hashCode()
    result = 31 * result + (onNGPAchievement_MarkAsReadSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNGPAchievement_UnknownAchievementError?.hashCode() ?: 0)
    result = 31 * result + (onNGPAchievement_AchievementLockedError?.hashCode() ?: 0)
    return result
  }

  /**
   * Joins label strings produced by adjustValue with each field value in declaration order, then
   * closes with ')'.
   */
  override fun toString(): String = UnityPlayerActivity.adjustValue("20171D200D090E00040B1D080F1A3E120B1E011306040A2C0617192F033F040F054F3A2D1A091D0400000A004F") + __typename + UnityPlayerActivity.adjustValue("4250020F2026372411061908170B0C020B06313D0C1305201437170F143E140D0202160153") + onNGPAchievement_MarkAsReadSuccess + UnityPlayerActivity.adjustValue("4250020F2026372411061908170B0C020B063125030A000E100B330D18040418040A001C1A351F1301135A") + onNGPAchievement_UnknownAchievementError + UnityPlayerActivity.adjustValue("4250020F2026372411061908170B0C020B0631310E09070411001F0B1E192D01020C00162B021F0E1C5C") + onNGPAchievement_AchievementLockedError + ')'
}
