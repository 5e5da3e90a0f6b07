package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class IconWrapper(
  val icon: ImageContainer?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IconWrapper) return false
    if (icon != other.icon) return false

    return true
  }

  override fun hashCode(): Int = icon.hashCode()

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2D1F03150B1913101302311F15190E150E5A0713020F53")).append(icon).append(')').toString()
}
