/*
 * Pairs a GraphQL __typename with an alert fragment that may be null. Both fields take part in
 * equality and hashing.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class AlertContainer(val __typename: String, val alert: AlertFragmentData?) {
    override fun toString(): String =
        StringBuilder(UnityPlayerActivity.adjustValue("211E38312729060B160215380F0F17060C1E0F1201042B13150A00462F32151711020B13031550"))
            .append(__typename).append(UnityPlayerActivity.adjustValue("42500C0D0B131358")).append(alert).append(')').toString()

    override fun equals(other: Any?): Boolean = this === other || other is AlertContainer &&
        __typename == other.__typename &&
        alert == other.alert

    /**
     * A null alert adds 0, so an object with no alert hashes to 31 times the typename hash.
     */
    override fun hashCode(): Int = 31 * __typename.hashCode() + (alert?.hashCode() ?: 0)
}
