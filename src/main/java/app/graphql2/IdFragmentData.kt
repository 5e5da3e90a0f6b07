/*
 * Apollo fragment result that holds only a required id. Its toString hands a prefix builder, the
 * id and ')' to ToStringHelper.appendAndBuild.
 */
package app.graphql2

import app.sections.ToStringHelper
import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

data class IdFragmentData(
    @JvmField val id: String
) : Fragment.Data {
  override fun toString(): String = ToStringHelper.appendAndBuild(
    StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A230E091E0C1F0C130A32020606071F03351C0406111F0B1E194907055A")),
    id,
    ')'
  )
}
