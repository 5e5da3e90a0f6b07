/*
 * Fragment data for one page: a size, an index, a non-null payload of any type and a
 * PublicUserResult, all compared and hashed.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

class PagedDataFragment(
  val pageSize: Int,
  val pageIndex: Int,
  val payload: Any,
  val pageInfo: PublicUserResult,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PagedDataFragment) return false
    if (pageSize != other.pageSize) return false
    if (pageIndex != other.pageIndex) return false
    if (payload != other.payload) return false
    if (pageInfo != other.pageInfo) return false
    return true
  }

  override fun hashCode(): Int {
    var result = pageSize.hashCode()
    // pageIndex is added as a raw Int: for pageSize 10 and pageIndex 2, the value so far is 31 *
    // 10 + 2 = 312, before payload and pageInfo are folded in the same way.
    result = 31 * result + pageIndex
    result = 31 * result + payload.hashCode()
    result = 31 * result + pageInfo.hashCode()
    return result
  }

  override fun toString(): String {
    return buildString{ append(UnityPlayerActivity.adjustValue("22150C050B13050A131C14280F1A131E4D0201030415070E0958")).append(pageSize).append(UnityPlayerActivity.adjustValue("42501F00000A5A")).append(pageIndex).append(UnityPlayerActivity.adjustValue("42501E150F1531041E1B1550")).append(payload).append(UnityPlayerActivity.adjustValue("42501D0D0F1802174F")).append(pageInfo).append(')')}
  }
}
