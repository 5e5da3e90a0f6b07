/*
 * Wraps an untyped url value and bases equality and hashing entirely on that value's own equals
 * and hashCode.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class UrlWrapper(val url: Any) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is app.graphql2.UrlWrapper) return false
    if (url != other.url) return false
    return true}

  override fun hashCode(): Int {
    return url.hashCode()}

  override fun toString(): String {
    // Prefixes the value's text with a fixed string and closes it with a parenthesis.
    return StringBuilder(UnityPlayerActivity.adjustValue("211E23263E310B040B0B0232311C0E010C1E0B390E0E004912171E53")).append(this.url).append(')').toString()}}
