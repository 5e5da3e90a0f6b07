/*
 * Row click callback that ignores its label, casts the item to MyFriendItem and passes that player
 * and row index to onSelect.
 */
package app.section.ui

import app.social.model.MyFriendItem
import app.social.model.PlayerListItem
import app.social.model.FenbeNo

internal class GameRowClickHandler(
    private val onSelect: (FenbeNo, Int) -> Unit,
    private val gameItem: PlayerListItem,
    private val rowIndex: Int
) : (String) -> Unit {

    override operator fun invoke(label: String) {
        this.onSelect((gameItem as MyFriendItem).player, rowIndex)
    }
}
