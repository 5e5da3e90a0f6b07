/*
 * Friend list entry that hands the player's id to PlayerListItem and bases equality, hashing and
 * text only on the wrapped FenbeNo.
 */
package app.social.model

class MyFriendItem(fenbeNo: FenbeNo) : PlayerListItem(fenbeNo.id) {
    val player: FenbeNo = fenbeNo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Items of sibling list types never match.
        if (other !is MyFriendItem) return false

        if (player != other.player) return false

        return true
    }

    override fun hashCode(): Int {
        return player.hashCode()
    }

    override fun toString(): String {
        return "MyFriendItem(fenbeNo=$player)"
    }
}
