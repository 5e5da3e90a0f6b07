package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

class PageData(
  val total: Int,
  val items: List<ItemData>?,
  val pageInfo: PageInfoWithPrevious,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageData) return false
    if (total != other.total) return false
    if (items != other.items) return false
    if (pageInfo != other.pageInfo) return false
    return true
  }

  override fun hashCode(): Int {
    var result = total.hashCode()
    result = 31 * result + items.hashCode()
    result = 31 * result + pageInfo.hashCode()
    return result
  }

  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A092E0E000F020606071F03491A0E13041E2D1F180F1A5C"))
          .append(total).append(UnityPlayerActivity.adjustValue("4250080509041458")).append(items)
          .append(UnityPlayerActivity.adjustValue("42501D0009042E0B14014D")).append(pageInfo).append(')').toString()
}
