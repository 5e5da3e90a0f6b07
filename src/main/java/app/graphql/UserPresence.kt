/*
 * Pairs a required id with an AppActivation presence that may be null. Both fields decide equality
 * and hashing.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class UserPresence(val id: String, val presence: AppActivation?) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("211E23263E310B040B0B0245080A5C")).append(id)
            .append(UnityPlayerActivity.adjustValue("42501D130B12020B110B4D")).append(presence).append(')').toString()

    override fun equals(other: Any?): Boolean =
        this === other || other is UserPresence &&
            id == other.id &&
            presence == other.presence

    /**
     * A null presence adds 0, so an id hash of 10 with no presence gives 310.
     */
    override fun hashCode(): Int = 31 * id.hashCode() + (presence?.hashCode() ?: 0)
}
