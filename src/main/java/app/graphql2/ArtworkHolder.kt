/*
 * Wraps one nullable artwork value; equality and hashing follow that value, so two holders with
 * null artwork are equal and both hash to 0.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class ArtworkHolder(
        val artwork: ArtworkSource?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArtworkHolder) return false

        if (artwork != other.artwork) return false

        return true
    }

    override fun hashCode(): Int {
        return artwork?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder(UnityPlayerActivity.adjustValue(""))
        // A null artwork is appended as the text null.
        builder.append(artwork)
        builder.append(')')
        return builder.toString()
    }

}
