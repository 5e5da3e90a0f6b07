/*
 * Defines three session keys, each a singleton whose value string is computed when that object is
 * first used.
 */
package app.session2

import com.unity3d.player.UnityPlayerActivity

sealed class SessionKey(val value: String) {
    object PrimaryKey : SessionKey(StringDecryptor.decrypt(UnityPlayerActivity.adjustValue("191A38012D39")))
    object SecondaryKey : SessionKey(StringDecryptor.decrypt(UnityPlayerActivity.adjustValue("191A3D00232420")))
    object TertiaryKey : SessionKey(StringDecryptor.decrypt(UnityPlayerActivity.adjustValue("191A211D2B2B27230825040A2D2D25")))
}
