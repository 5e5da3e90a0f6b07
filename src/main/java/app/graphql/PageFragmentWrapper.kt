/*
 * Wraps a MediaDetails fragment under a GraphQL __typename, so a page fragment can be compared,
 * hashed and printed by value using both fields.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.graphql2.MediaDetails

public class PageFragmentWrapper(
  public val __typename: String,
  public val pageFragment: MediaDetails,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageFragmentWrapper) return false
    if (__typename != other.__typename) return false
    if (pageFragment != other.pageFragment) return false
    return true
  }

  /**
   * Both fields are non-null, so the hash is plainly 31 times the typename hash plus the fragment
   * hash.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (pageFragment.hashCode())
    return result
  }

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("211E3D08000E1321170811180D1A260608171D23090A3E0000005A312F19181E0409041F0B4D")).append(__typename).append(UnityPlayerActivity.adjustValue("42501D08000E1321170811180D1A260608171D23090A3E000000341C110A0C0B0F1358")).append(pageFragment).append(')').toString()
}
