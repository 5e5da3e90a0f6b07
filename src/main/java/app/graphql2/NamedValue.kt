package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class NamedValue(
  val name: String?
) {
  /**
   * A null name is printed literally as null.
   */
  override fun toString(): String =
    UnityPlayerActivity.adjustValue("2A151B04020E170000461E0C0C0B5C") + name + ')'
}
