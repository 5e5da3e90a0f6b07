/*
 * Holds a type name string and two optional action objects, and two instances are equal when all
 * three fields are equal. hashCode folds the fields together with the multiplier 31 and uses 0 for
 * a null action. toString places adjustValue labels between the three field values.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class NavigationAction(
  val `__typename`: String,
  val onPinotNavigateToAppStoreAction: PackageSummary?,
  val onPinotNavigateToNetflixAppAction: TypeNameValue?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationAction) return false
    var result = `__typename` == other.`__typename`
    result = result && onPinotNavigateToAppStoreAction == other.onPinotNavigateToAppStoreAction
    result = result && onPinotNavigateToNetflixAppAction == other.onPinotNavigateToNetflixAppAction
    return result
  }

  override fun hashCode(): Int {
    var result = `__typename`.hashCode()
    // Example: if the type name hashes to h, the first action is null and the second hashes to 5,
    // the result is (h*31+0)*31+5. Int overflow wraps silently.
    result = result * 31 + (onPinotNavigateToAppStoreAction?.hashCode() ?: 0)
    result = result * 31 + (onPinotNavigateToNetflixAppAction?.hashCode() ?: 0)
    return result 
  }

  override fun toString(): String {
    // A null action is appended as the text "null".
    return StringBuilder(UnityPlayerActivity.adjustValue("211E3D130B12144D2D310414110B0F06081753")).append(`__typename`).append(UnityPlayerActivity.adjustValue("4250020F3E08090A0620111B08090013002601311D113D150817172F131908010F5A"))
	  .append(onPinotNavigateToAppStoreAction).append(UnityPlayerActivity.adjustValue("4250020F3E08090A0620111B080900130026013E0815080D0E1D331E002C021A08080B4F")).append(onPinotNavigateToNetflixAppAction).append(')').toString()
  }
}
