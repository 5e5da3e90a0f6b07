/*
 * Value holder for one optional url string, with equality, hash and text form all built from it.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class UrlHolder(
    val url: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlHolder) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null String? returns 0, so a null url hashes to 0 and equal urls
        // give equal hashes.
        return url.hashCode()
    }

    override fun toString(): String {
        return UnityPlayerActivity.adjustValue("2F02191601130C4D071C1C50") + url + ")"
    }
}
