/*
 * Pairs a FenbeNo key with a notification type; data-class equality means two keys match only when
 * both fields are equal.
 */
package app.social5

import app.social.model.FenbeNo
import com.unity3d.player.UnityPlayerActivity

data class StatusKey(
    val key: FenbeNo,
    val type: NotificationType
) {
    override fun toString(): String {
        return StringBuilder(UnityPlayerActivity.adjustValue("3D1F0E080F0D290A06071604020F150E0A1C2A111900461208061B0F1C3D0D0F1802174F"))
            .append(key).append(UnityPlayerActivity.adjustValue("4250030E1A08010C110F04040E00351E151753")).append(type)
            .append(')').toString()
    }
}
