package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity.adjustValue

data class ProfileSummary(
  val title: String,
  val subtitle: String?,
  val avatar: AnyActionItem,
) : Fragment.Data {
  /**
   * Only subtitle may be null, and then it prints as "null".
   */
  override fun toString(): String =
    adjustValue("3E19030E1A29061219071E1E231B15130A1C462F32151711020B13031550") + title +
      adjustValue("425009081D110B040B3D041F0800065A") + subtitle +
      adjustValue("4250020F3E1302160153") + avatar + ")"
}
