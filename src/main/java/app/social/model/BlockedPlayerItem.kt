/*
 * List entry for a blocked player that passes the player's id to PlayerListItem and bases
 * equality, hashing and text only on the wrapped FenbeNo.
 */
package app.social.model

class BlockedPlayerItem(fenbeNo: FenbeNo) : PlayerListItem(fenbeNo.id) {
    val player: FenbeNo = fenbeNo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Other PlayerListItem subclasses never match, even for the same player.
        if (other !is BlockedPlayerItem) return false

        if (player != other.player) return false

        return true
    }

    override fun hashCode(): Int {
        return player.hashCode()
    }

    override fun toString(): String {
        return "BlockedPlayerItem(fenbeNo=$player)"
    }
}
