/*
 * Row click callback for BlockedPlayerItem rows, passing the item's player and row index to
 * onSelect. It also holds a static string decoder that combines each input character with a shared
 * table.
 */
package app.section.ui

import app.social.model.BlockedPlayerItem
import app.social.model.PlayerListItem
import app.social.model.FenbeNo

internal class TitleRowClickHandler(
    private val onSelect: (FenbeNo, Int) -> Unit,
    private val titleItem: PlayerListItem,
    private val rowIndex: Int
) : (String) -> Unit {

    override operator fun invoke(label: String) {
        this.onSelect((titleItem as BlockedPlayerItem).player, rowIndex)
    }

    companion object {
        @JvmField
        var lookups: CharArray? = null

        // XORs each character with a lazily generated key table.
        @JvmStatic
        fun decode(str: String): String {
            var shiftVal: Int
            // The table is built on first use and kept in lookups for later calls; its recurrence
            // keeps every entry between 0 and 62.
            if (lookups == null) {
                val tempArray = CharArray(32767)
                shiftVal = 3
                for (i in 0 until 32767) {
                    shiftVal = ((shiftVal xor i) + shiftVal + 120) % 63
                    tempArray[i] = shiftVal.toChar()
                }
                lookups = tempArray
            }
            val stackedChars: CharArray = lookups!!
            val decoded = CharArray(str.length)
            val sourceArray = str.toCharArray()
            val length = str.length
            // Each output character starts at zero, so it ends up equal to the XOR result; input
            // longer than 32767 characters indexes past the table and throws.
            for (i2 in 0 until length) {
                decoded[i2] = (decoded[i2].code + (sourceArray[i2].code xor stackedChars[i2].code)).toChar()
            }
            return String(decoded)
        }
    }
}
