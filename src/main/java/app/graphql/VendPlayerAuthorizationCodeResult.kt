/*
 * Holds a result as a __typename plus two nullable branches,
 * onNGPVendPlayerAuthorizationCodeSuccess of type CodeWrapper and
 * onNGPVendPlayerAuthorizationCodeError of type Description2. All three fields take part in
 * equals, hashCode and toString, in declaration order.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class VendPlayerAuthorizationCodeResult(
  val __typename: String,
  val onNGPVendPlayerAuthorizationCodeSuccess: CodeWrapper?,
  val onNGPVendPlayerAuthorizationCodeError: Description2?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VendPlayerAuthorizationCodeResult) return false
    if (__typename != other.__typename) return false
    if (onNGPVendPlayerAuthorizationCodeSuccess != other.onNGPVendPlayerAuthorizationCodeSuccess) return false
    if (onNGPVendPlayerAuthorizationCodeError != other.onNGPVendPlayerAuthorizationCodeError) return false
    return true
  }

  override fun hashCode(): Int {
    // With only the success branch set, the hash is 31 * (31 * hash(__typename) + hash(success)) +
    // 0, and Int arithmetic wraps on overflow.
    var result = __typename.hashCode()
    result = 31 * result + (onNGPVendPlayerAuthorizationCodeSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNGPVendPlayerAuthorizationCodeError?.hashCode() ?: 0)
    return result
  }

  /**
   * A branch that is absent prints as null.
   */
  override fun toString(): String =
      UnityPlayerActivity.adjustValue("20171D370B0F03351E0F0908132F14130D1D1C1917001A08080B3101140849313E131C020B1E0C0C0B5C") +
          __typename +
          UnityPlayerActivity.adjustValue("4250020F202637331700143D0D0F180217331B04050E1C081D0406071F032201050236070D1308121D5C") +
          onNGPVendPlayerAuthorizationCodeSuccess +
          UnityPlayerActivity.adjustValue("4250020F202637331700143D0D0F180217331B04050E1C081D0406071F032201050220001C1F1F5C") +
          onNGPVendPlayerAuthorizationCodeError +
          ")"
}
