/*
 * Holds a required __typename and three nullable branches: onNGPPublicUser (PlayerIdentity2),
 * onNGPPublicUserNotFoundError (LocalizedUserRecord) and onNGPPublicUserLookupError
 * (UserDescription).
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class PublicUserResult(
    val __typename: kotlin.String,
    val onNGPPublicUser: PlayerIdentity2?,
    val onNGPPublicUserNotFoundError: LocalizedUserRecord?,
    val onNGPPublicUserLookupError: UserDescription?
) {
  /**
   * Writes four labelled values in declaration order, each label from adjustValue, so adding or
   * reordering a field needs a matching label here.
   */
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("20171D311B030B0C113B030813463E38110B1E15030003045A").toString())
    append(this@PublicUserResult.__typename)
    append(UnityPlayerActivity.adjustValue("4250020F20263735070C1C04023B1202174F").toString())
    append(this@PublicUserResult.onNGPPublicUser)
    append(UnityPlayerActivity.adjustValue("4250020F20263735070C1C04023B1202173C01042B0E1B0F0320001C1F1F5C").toString())
    append(this@PublicUserResult.onNGPPublicUserNotFoundError)
    append(UnityPlayerActivity.adjustValue("4250020F20263735070C1C04023B1202173E011F06141E2415171D1C4D").toString())
    append(this@PublicUserResult.onNGPPublicUserLookupError)
    append(')')
  }
}
