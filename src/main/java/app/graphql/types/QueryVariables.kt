/*
 * Bundles eight optional arguments, two Int and six String, and renders them as labelled text.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

/**
 * Each Optional can tell a value that was left out from one set explicitly to null, so the two
 * cases compare unequal here as well.
 */
public data class QueryVariables(
  public val argOne: Optional<Int?>,
  public val argTwo: Optional<String?>,
  public val argThree: Optional<String?>,
  public val argFour: Optional<Int?>,
  public val argFive: Optional<String?>,
  public val argSix: Optional<String?>,
  public val argSeven: Optional<String?>,
  public val argEight: Optional<String?>
) {
  /**
   * Each argument follows its own label string from adjustValue, in declaration order; each
   * Optional's toString supplies the value, and the text ends with a closing parenthesis.
   */
  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("20373D200005150A1B0A23090A2D0E09031B09200C130F0C144D1F0B1D0213172809283053"))
      .append(argOne).append(UnityPlayerActivity.adjustValue("4250000000140104111A051F041C5C")).append(argTwo)
      .append(UnityPlayerActivity.adjustValue("4250000E0A040B2B13031550")).append(argThree)
      .append(UnityPlayerActivity.adjustValue("425002122F110E58")).append(argFour)
      .append(UnityPlayerActivity.adjustValue("42500E09071114000653")).append(argFive)
      .append(UnityPlayerActivity.adjustValue("42500E09071114000626111F05190015004F")).append(argSix)
      .append(UnityPlayerActivity.adjustValue("42500B0E1C0C2104111A1F1F5C")).append(argSeven)
      .append(UnityPlayerActivity.adjustValue("425003130A112300040713082C010502094F")).append(argEight)
      .append(')').toString()
}
