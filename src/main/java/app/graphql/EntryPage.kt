/*
 * Holds a name and an optional LeaderboardEntriesHolder, and builds its toString text in a
 * StringBuilder.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class EntryPage(
  val name: String,
  val moreEntries: LeaderboardEntriesHolder?,
) {
  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("211E23263E2D0204160B020F0E0F13034D1C0F1D085C"))
    append(name)
    append(UnityPlayerActivity.adjustValue("4250000E1C04220B061C19081253"))
    // A null moreEntries is appended as the word null.
    append(moreEntries)
    append(")")
  }
}
