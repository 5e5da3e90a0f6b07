/*
 * Holds one String; toString joins a prefix from UnityPlayerActivity.adjustValue, the text as
 * given, and a closing parenthesis.
 */
package app.graphql.types

import com.unity3d.player.UnityPlayerActivity

public data class StringInput(
  public val text: String,
) {
  public override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A330A143D0D0F18021730021F0E0A270F171006460001001704152C1653"))
      .append(text)
      .append(')')
      .toString()
}
