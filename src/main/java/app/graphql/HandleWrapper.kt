/*
 * Holds one nullable UserHandle, and its toString prints null when the handle is absent.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class HandleWrapper(
    val handle: UserHandle?,
) {
    override fun toString(): String =
        UnityPlayerActivity.adjustValue("211E3831273202113A0F1E090D0B321206110B031E49060009011E0B4D") +
            handle + ")"
}
