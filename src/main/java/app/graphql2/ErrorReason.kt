/*
 * Holds a nullable reason; toString appends it, with null printed as "null", to an adjustValue
 * prefix and adds ')'.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class ErrorReason(
        val reason: String?
) {
        override fun toString(): String =
                UnityPlayerActivity.adjustValue("211E2B040F151217173B1E0C170F080B0410021545130B00140A1C53") + reason + ')'
}
