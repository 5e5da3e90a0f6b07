/*
 * Holds one nullable artwork value and prints it through a custom toString.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class ArtworkHolder3(val artwork: KeyUrl?) {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("2C11030F0B134F04001A070213055C") + artwork + ')'
}
