/*
 * Fragment data pairing a label with a list of ProfileFieldsWrapper items; toString joins both
 * with strings returned by adjustValue.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity.adjustValue

data class ItemList(
  val label: String,
  val items: List<ProfileFieldsWrapper>,
) : Fragment.Data {
  override fun toString(): String =
    adjustValue("2F130E0E1B0F13231B0B1C0912460E100B171C3718080A5C") + label +
      adjustValue("42501D1301070E09171D4D") + items + ")"
}
