/*
 * Value holder for one nullable tagline; toString joins a prefix from adjustValue, the tagline (a
 * null tagline prints as "null") and a closing ')'.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class AchievementQueryCompanion(
    val tagline: String?,
) {
  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("3A110A0D070F0228171D030C060B491304150219030453"))
          .append(tagline).append(')').toString()
}
