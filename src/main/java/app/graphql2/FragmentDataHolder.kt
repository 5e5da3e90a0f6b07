package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

/**
 * FragmentDataHolder represents data for a StatusHolder fragment.
 *
 * @param fragment The StatusHolder fragment.
 */

data class FragmentDataHolder(val fragment: StatusHolder) : Fragment.Data {
  override fun toString(): String =
      UnityPlayerActivity.adjustValue("280204040005140D1B1E3604040205144D141C19080F0A120F0C0253") + fragment + ")"
}
