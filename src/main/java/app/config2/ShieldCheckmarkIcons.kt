/*
 * Singleton SHIELD_CHECKMARK config entry carrying four drawable sizes, extra small through large.
 */
package app.config2

import com.netflix.nfgsdk.R
import com.unity3d.player.UnityPlayerActivity

object ShieldCheckmarkIcons : ConfigEntry(
  UnityPlayerActivity.adjustValue("1D18040402054A061A0B13060C0F130C"),
  ConfigKind.SHIELD_CHECKMARK,
  R.drawable.ej_hawkins_shield_checkmark_extra_small,
  R.drawable.ej_hawkins_shield_checkmark_small,
  R.drawable.ej_hawkins_shield_checkmark_medium,
  R.drawable.ej_hawkins_shield_checkmark_large,
) {
  /**
   * Any ShieldCheckmarkIcons equals another; the constant hashCode keeps hashing consistent with
   * that, so hashed collections treat them as one key.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ShieldCheckmarkIcons) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return -1821040335
  }

  override fun toString(): String {
    return UnityPlayerActivity.adjustValue("3D1804040205240D170D1B00001C0A")
  }
}
