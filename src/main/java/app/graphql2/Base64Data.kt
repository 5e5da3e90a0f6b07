/*
 * Wraps one base64Data string; toString places it between an adjustValue prefix and ')'.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class Base64Data(
        val base64Data: String
) {
        override fun toString(): String =
                UnityPlayerActivity.adjustValue("2A191F040D15230A05001C02000A490504010B4659250F150658") + base64Data + ')'
}
