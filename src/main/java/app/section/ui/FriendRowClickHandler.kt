/*
 * Row click callback that ignores its label, casts the item to InviteItem and passes its player
 * and row index to onSelect.
 */
package app.section.ui

import app.social.model.InviteItem
import app.social.model.PlayerListItem
import app.social.model.FenbeNo

internal class FriendRowClickHandler(
    private val onSelect: (FenbeNo, Int) -> Unit,
    private val friendItem: PlayerListItem,
    private val rowIndex: Int
) : (String) -> Unit {

    override operator fun invoke(label: String) {
        this.onSelect((friendItem as InviteItem).player, rowIndex)
    }
}
