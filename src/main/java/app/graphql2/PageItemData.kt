/*
 * Carries a named item's position, title and optional subtitle as Apollo fragment data, compared
 * and hashed by all four fields.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

class PageItemData(
  val name: String,
  val position: Int,
  val title: String,
  val subtitle: String?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageItemData) return false
    if (name != other.name) return false
    if (position != other.position) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + position.hashCode()
    result = 31 * result + title.hashCode()
    // subtitle may be null, and Kotlin's nullable hashCode then yields 0; each step multiplies by
    // 31, so field order affects the hash.
    result = 31 * result + subtitle.hashCode()
    return result
  }

  /**
   * Concatenates fixed labels from adjustValue with each field in declaration order and closes
   * with ')'.
   */
  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("38190904013212081F0F0214250F15064D2D310414110B0F06081753")).append(name).append(UnityPlayerActivity.adjustValue("42501B080A04082C1653")).append(position).append(UnityPlayerActivity.adjustValue("4250180F07070E00162B1E19081A182E014F")).append(title).append(UnityPlayerActivity.adjustValue("425019081A0D0258")).append(subtitle).append(')').toString()
}
