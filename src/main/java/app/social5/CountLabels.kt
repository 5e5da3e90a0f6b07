/*
 * Builds count labels for social notifications, choosing a fixed text for a count of one and
 * otherwise joining a prefix, the number and a type-specific suffix.
 */
package app.social5

import com.unity3d.player.UnityPlayerActivity

internal class CountLabels(
) {
    private fun formatCount(type: NotificationType, count: Int): String {
        val prefix = UnityPlayerActivity.adjustValue("371F18410600110052")
        return when (type) {
            NotificationType.FRIEND_REQUEST -> when (count) {
                1 -> UnityPlayerActivity.adjustValue("20151A4108130E001C0A501F041F14021606")
                else -> prefix + count + UnityPlayerActivity.adjustValue("4E161F080B0F0345000B0118041D1514")
            }
            NotificationType.FRIEND_ADDED -> when (count) {
                1 -> UnityPlayerActivity.adjustValue("2802040400054717171F0508121A410606110B0019040A")
                else -> prefix + count + UnityPlayerActivity.adjustValue("4E1E08164E07150C1700141E")
            }
        }
    }

    companion object {
        fun format(
            labels: CountLabels,
            type: NotificationType,
            count: Int
        ) = with(labels) {
            // with(labels) lets the companion reach the private formatCount; a count of 3 gives
            // the prefix, then 3, then the suffix, and 0 or negative counts also take the else
            // branch.
            formatCount(type, count)
        }
    }

}
