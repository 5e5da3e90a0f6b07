/*
 * Holds the ItemListData returned for revokePushConsent as Mutation.Data; equals, hashCode and
 * toString all depend only on that field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

class RevokePushConsentData(
  val revokePushConsent: ItemListData
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RevokePushConsentData) return false
    if (revokePushConsent != other.revokePushConsent) return false

    return true
  }

  /**
   * Equal instances share a hash because both derive from revokePushConsent alone.
   */
  override fun hashCode(): Int = revokePushConsent.hashCode()

  override fun toString(): String = UnityPlayerActivity.adjustValue("2A111900461302131D05153D141D09240A1C1D15031553") + revokePushConsent + ')'
}
