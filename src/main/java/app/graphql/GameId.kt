/*
 * Wraps one non-null id string as a single-property data class.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class GameId(val id: String) {
    override fun toString(): String = UnityPlayerActivity.adjustValue("20171D311C0E010C1E0B58040553") + id + ')'
}
