package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

/**
 * SingleFragmentData represents data for a single fragment with potentially nested content.
 *
 * @param image The nested fragment content, or null.
 */

data class SingleFragmentData(val image: PinotConnectionResult?) : Fragment.Data {
  override fun toString(): String =
      UnityPlayerActivity.adjustValue("3E19030E1A2606091E0B0214320B02130C1D0058080F1A08130C171D4D") + image + ")"
}
