/*
 * Pairs an id with an ordered list of recommendation entries and treats the pair as a value.
 * Equality uses List equality, so the same entries in another order make the objects unequal.
 */
package app.graphql

import app.sections.ToStringHelper
import com.unity3d.player.UnityPlayerActivity

class FriendshipRecommendations(
  val id: String,
  val friendshipRecommendations: List<RecommendationInfo>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FriendshipRecommendations) return false
    if (id != other.id) return false
    if (friendshipRecommendations != other.friendshipRecommendations) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // An empty list hashes to 1, giving 31 * id.hashCode() + 1.
    result = 31 * result + friendshipRecommendations.hashCode()
    return result
  }

  override fun toString(): String = ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("211E23263E221217000B1E193102001E00004619095C")).append(id).append(UnityPlayerActivity.adjustValue("42500B13070409010106191D330B0208081F0B1E09001A08080B0153")), friendshipRecommendations, ')')
}
