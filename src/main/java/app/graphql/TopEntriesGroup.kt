package app.graphql

import com.unity3d.player.UnityPlayerActivity

/**
 * Names a group of top leaderboard entries and uses the name and the optional entries for
 * equality, hashing and printing.
 */
public data class TopEntriesGroup(
  public val name: String,
  public val topEntries: LeaderboardEntriesSection?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TopEntriesGroup) return false
    if (name != other.name) return false
    // A missing section equals only another missing one.
    if (topEntries != other.topEntries) return false
    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    // Null entries contribute 0. Example: with name hash n and no entries, the result is 31*n.
    result = 31 * result + (topEntries?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("211E23263E2D0204160B020F0E0F13034D1C0F1D085C"))
    append(name)
    append(UnityPlayerActivity.adjustValue("4250190E1E2409110007151E5C"))
    append(topEntries)
    append(')')
  }
}
