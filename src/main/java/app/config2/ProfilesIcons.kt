/*
 * Singleton PROFILES config entry carrying drawables from extra small to large, in that order.
 */
package app.config2

import com.netflix.nfgsdk.R
import com.unity3d.player.UnityPlayerActivity

object ProfilesIcons : ConfigEntry(
  UnityPlayerActivity.adjustValue("1E020207070D0216"),
  ConfigKind.PROFILES,
  R.drawable.ej_hawkins_profiles_extra_small,
  R.drawable.ej_hawkins_profiles_small,
  R.drawable.ej_hawkins_profiles_medium,
  R.drawable.ej_hawkins_profiles_large,
) {
  /**
   * Equality is by type alone, so any ProfilesIcons equals another, matching the fixed hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ProfilesIcons) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return -414032699
  }

  override fun toString(): String {
    return UnityPlayerActivity.adjustValue("3E020207070D0216")
  }
}
