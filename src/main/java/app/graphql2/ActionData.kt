/*
 * Holds a required type name and two optional parts, onGame and subGameInfo, and data class
 * equality compares all three fields.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class ActionData(
    val __typename: String,
    val onGame: DetailsPageData?,
    val subGameInfo: FragmentHolder?,
) {
  /**
   * Each field follows its own adjustValue label, and a null part prints as "null" rather than
   * being skipped.
   */
  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("3B1E0407070403201C1A191918463E38110B1E15030003045A"))
          .append(__typename).append(UnityPlayerActivity.adjustValue("4250020F29000A004F")).append(onGame)
          .append(UnityPlayerActivity.adjustValue("42501E140C26060817271E0B0E53")).append(subGameInfo).append(')')
          .toString()
}
