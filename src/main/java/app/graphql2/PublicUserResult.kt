/*
 * Pairs a GraphQL __typename with a PlayerIdentity2 from the app.graphql package.
 */
package app.graphql2

import app.graphql.PlayerIdentity2
import com.unity3d.player.UnityPlayerActivity

public data class PublicUserResult(
  public val __typename: String,
  public val publicUser: PlayerIdentity2,
) {
  /**
   * Builds the text from fixed label pieces, the two field values and a closing ')'.
   */
  public override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3E1C0C180B134F3A2D1A091D0400000A004F")).append(__typename)
    .append(UnityPlayerActivity.adjustValue("42501D140C0D0E06271D151F5C")).append(publicUser).append(')').toString()
}
