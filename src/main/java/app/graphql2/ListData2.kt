/*
 * Fragment data that wraps a TypeHolder list; toString prints a fixed prefix, then the list, then
 * a closing ')'.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity.adjustValue

data class ListData2(
  val items: List<TypeHolder>
) : Fragment.Data {
  override fun toString() = StringBuilder(adjustValue("3D1F0E080F0D22131B0A1503020B270E001E0A03451201020E041E2B0604050B0F04004F"))
    .append(items)
    .append(')')
    .toString()
}
