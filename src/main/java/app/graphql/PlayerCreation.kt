/*
 * Pairs an untyped createdAt value with a player's FriendEntryFields. Both fields must be
 * non-null, and both drive equality and hashing.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class PlayerCreation(
    val createdAt: Any,
    val player: FriendEntryFields
) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("280204040005140D1B1E580E130B001300162F0450"))
            .append(createdAt).append(UnityPlayerActivity.adjustValue("42501D0D0F1802174F")).append(player).append(')')
            .toString()

    override fun equals(other: Any?): Boolean =
        this === other || other is PlayerCreation &&
            createdAt == other.createdAt &&
            player == other.player

    /**
     * The hash calls createdAt.hashCode() directly, so it depends on whatever hash the runtime
     * type of createdAt provides.
     */
    override fun hashCode(): Int = 31 * createdAt.hashCode() + player.hashCode()
}
