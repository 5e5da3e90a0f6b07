/*
 * Row click callback for SuggestedFriendItem rows: the label is ignored and the item's player goes
 * to onSelect with rowIndex; any other item type fails the cast.
 */
package app.section.ui

import app.social.model.PlayerListItem
import app.social.model.FenbeNo
import app.social.model.SuggestedFriendItem

internal class ProfileRowClickHandler(
    private val onSelect: (FenbeNo, Int) -> Unit,
    private val profileItem: PlayerListItem,
    private val rowIndex: Int
) : (String) -> Unit {

    override operator fun invoke(label: String) {
        this.onSelect((profileItem as SuggestedFriendItem).player, rowIndex)
    }
}
