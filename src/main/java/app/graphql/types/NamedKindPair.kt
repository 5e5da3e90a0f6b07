/*
 * Holds a name together with a KindEnum value and gives the pair a custom text form.
 */
package app.graphql.types

import com.unity3d.player.UnityPlayerActivity

public data class NamedKindPair(
  public val name: String,
  public val kind: KindEnum
) {
  /**
   * Builds the text from a prefix returned by adjustValue, the name, a second adjustValue
   * separator, the kind and a closing parenthesis.
   */
  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A271E140C150B31150C040F1314320B15130C1C093903111B154F16171A04040F095C"))
      .append(name).append(UnityPlayerActivity.adjustValue("42501E0201110258")).append(kind).append(')').toString()
}
