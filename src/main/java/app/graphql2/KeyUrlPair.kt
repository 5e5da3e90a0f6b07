package app.graphql2

import com.unity3d.player.UnityPlayerActivity

/**
 * KeyUrlPair represents a pair of key and URL strings.
 *
 * @param key The key.
 * @param url The URL string.
 */

data class KeyUrlPair(val key: String?, val url: String?) {
  override fun toString(): String =
      UnityPlayerActivity.adjustValue("261F1F08140E09111302311F15190E150E5A0515145C") + key +
          UnityPlayerActivity.adjustValue("42501813025C") + url + ")"
}
