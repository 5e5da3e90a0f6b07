/*
 * Holds a GraphQL result with a non-null __typename and three nullable fields for the player,
 * not-found error and lookup error variants. Equality compares all four fields. hashCode folds
 * them in declaration order with the 31 multiplier and treats each null as 0.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class PlayerLookupResult(
  val __typename: String,
  val onNGPPlayer: SocialProfile?,
  val onNGPPlayerNotFoundError: PlayerDescription2?,
  val onNGPPlayerLookupError: PlayerDescription?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PlayerLookupResult) return false

    if (__typename != other.__typename) return false
    if (onNGPPlayer != other.onNGPPlayer) return false
    if (onNGPPlayerNotFoundError != other.onNGPPlayerNotFoundError) return false
    if (onNGPPlayerLookupError != other.onNGPPlayerLookupError) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Each step multiplies by 31 before adding, so field order shapes the hash. With a typename
    // hash of 1 and all three variants null, the result is 31*31*31 = 29791.
    result = 31 * result + (onNGPPlayer?.hashCode() ?: 0)
    result = 31 * result + (onNGPPlayerNotFoundError?.hashCode() ?: 0)
    result = 31 * result + (onNGPPlayerLookupError?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("20171D3102001E0000462F32151711020B13031550")).append(__typename).append(UnityPlayerActivity.adjustValue("4250020F202637351E0F09081353")).append(onNGPPlayer).append(UnityPlayerActivity.adjustValue("4250020F202637351E0F090813200E13231D1B1E09241C1308174F")).append(onNGPPlayerNotFoundError).append(UnityPlayerActivity.adjustValue("4250020F202637351E0F090813220E080E071E351F1301135A")).append(onNGPPlayerLookupError).append(')').toString()
  }

}
