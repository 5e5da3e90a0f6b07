/*
 * Carries fragment data as a name, an untyped payload and a Base64Data value, and implements the
 * Apollo Fragment.Data interface.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity

class FragmentPayload(val name: String,
  val payload: Any,
  val details: Base64Data) : Fragment.Data {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is app.graphql2.FragmentPayload) return false
    if (name != other.name) return false
    if (payload != other.payload) return false
    if (details != other.details) return false
    return true}

  /**
   * Combines the three non-null field hashes with the multiply-by-31 scheme, so instances that are
   * equal under equals also get equal hashes.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = result * 31 + payload.hashCode()
    result = result * 31 + details.hashCode()
    return result}

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("3D1E0C111D0908115A071450")).append(this.name).append(UnityPlayerActivity.adjustValue("42500E130B00130026071D08121A000A154F")).append(this.payload).append(UnityPlayerActivity.adjustValue("425009081C040411360107030D01000358")).append(this.details).append(')').toString()}}
