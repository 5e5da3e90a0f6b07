package app.config2

import com.netflix.nfgsdk.R
import com.unity3d.player.UnityPlayerActivity

object ProfilesIcons : ConfigEntry(
  key = UnityPlayerActivity.adjustValue("1E020207070D0216"),
  kind = ConfigKind.PROFILES,
  keyBackground = R.drawable.ej_hawkins_profiles_extra_small,
  keyInner = R.drawable.ej_hawkins_profiles_small,
  keyRegular = R.drawable.ej_hawkins_profiles_medium,
  keyFeature = R.drawable.ej_hawkins_profiles_large,
) {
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
