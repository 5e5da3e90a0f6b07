package app.graphql2

import com.unity3d.player.UnityPlayerActivity

/**
 * PageTrackingData represents the tracking information for a page.
 *
 * @property typename The GraphQL type name.
 * @property requestId The request identifier.
 * @property pageTrackingInfo The page tracking information, or null.
 */

data class PageTrackingData(
  val typename: String,
  val requestId: String,
  val pageTrackingInfo: QuareFen?,
) {
  override fun toString(): String =
      UnityPlayerActivity.adjustValue("3A020C02050809023B00160249313E131C020B1E0C0C0B5C") + typename +
          UnityPlayerActivity.adjustValue("42501F041F14021606271450") + requestId +
          UnityPlayerActivity.adjustValue("4250020F3E08090A06291100041D32030E220F1708351C00040E1B0017240F080E5A") +
          pageTrackingInfo + ")"
}
