/*
 * Result of removing a player block: a type name plus two optional fields, one named for success
 * and one for a not-found error. All three fields take part in equality, hashing and text, so two
 * results differ if any field differs.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class RemovePlayerBlockResult(
  val __typename: String,
  val onNGPPlayerPrivacy_RemovePlayerBlockSuccess: UnblockedRef?,
  val onNGPPlayerPrivacy_PlayerBlockNotFoundError: ErrorMessage2?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemovePlayerBlockResult) return false
    if (__typename != other.__typename) return false
    if (onNGPPlayerPrivacy_RemovePlayerBlockSuccess != other.onNGPPlayerPrivacy_RemovePlayerBlockSuccess) return false
    if (onNGPPlayerPrivacy_PlayerBlockNotFoundError != other.onNGPPlayerPrivacy_PlayerBlockNotFoundError) return false
    return true
  }

  override fun hashCode(): Int {
    // Combined as (t * 31 + s) * 31 + e. An absent field adds 0, so with both optional fields null
    // the hash is __typename.hashCode() * 961.
    var result = __typename.hashCode()
    result = 31 * result + onNGPPlayerPrivacy_RemovePlayerBlockSuccess.hashCode()
    result = 31 * result + onNGPPlayerPrivacy_PlayerBlockNotFoundError.hashCode()
    return result
  }

  /**
   * Lists the three fields in declaration order, each after its own adjustValue label, and writes
   * "null" for an absent one.
   */
  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("20171D3102001E00003E0204170F021E3A000B1D02170B310B040B0B022F0D01020C4D2D310414110B0F06081753")).append(__typename).append(UnityPlayerActivity.adjustValue("4250020F202637351E0F0908133E130E13130D0932330B0C0813173E1C0C180B1325091D0D1B3E140D0202160153")).append(onNGPPlayerPrivacy_RemovePlayerBlockSuccess).append(UnityPlayerActivity.adjustValue("4250020F202637351E0F0908133E130E13130D09323102001E00002C1C0202052F081134010503052B13150A0053")).append(onNGPPlayerPrivacy_PlayerBlockNotFoundError).append(')').toString()
}
