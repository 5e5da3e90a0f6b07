/*
 * Ties an ArtworkType value, held as the recommendation reason, to the SocialProfile of the
 * recommended player, with value equality, hashing and printing over both.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.graphql.types.ArtworkType

public class RecommendationInfo(
  public val recommendationReason: ArtworkType,
  public val player: SocialProfile,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecommendationInfo) return false
    if (recommendationReason != other.recommendationReason) return false
    if (player != other.player) return false
    return true
  }

  /**
   * Field order matters: swapping the two terms would change every hash but not equality.
   */
  override fun hashCode(): Int {
    var result = recommendationReason.hashCode()
    result = 31 * result + (player.hashCode())
    return result
  }

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("280204040005140D1B1E220802010C0A001C0A111908010F4F17170D1F000C0B0F030406071F03330B00140A1C53")).append(recommendationReason).append(UnityPlayerActivity.adjustValue("42501D0D0F1802174F")).append(player).append(')').toString()
}
