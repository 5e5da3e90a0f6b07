/*
 * Holds a __typename string and two nullable alternatives, onNGPLimits (AuthToken2) and
 * onNGPLimitsExceededError (LocalizedReason); nothing in this class stops both being set at once.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class NgpLimitsUnion(
    val __typename: kotlin.String,
    val onNGPLimits: AuthToken2?,
    val onNGPLimitsExceededError: LocalizedReason?
) {
  /**
   * Prints the three fields in declaration order, each after an adjustValue label, ending with
   * ')'.
   */
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("221900081A124F3A2D1A091D0400000A004F").toString())
    append(this@NgpLimitsUnion.__typename)
    append(UnityPlayerActivity.adjustValue("4250020F202637291B0319191253").toString())
    append(this@NgpLimitsUnion.onNGPLimits)
    append(UnityPlayerActivity.adjustValue("4250020F202637291B031919122B190400170A1509241C1308174F").toString())
    append(this@NgpLimitsUnion.onNGPLimitsExceededError)
    append(')')
  }
}
