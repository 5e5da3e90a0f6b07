package app.ui.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.common.compose.BackToGameButton
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/**
 * Top app bar action that shows the back-to-game button, padded at its end, when
 * [showBackToGame] is set.
 */
@Composable
fun RowScope.BackToGameSlot(
    showBackToGame: Boolean,
    eventHandler: UiEventHandler,
) {
    // When false nothing is emitted, so the action row reserves no space for the button.
    if (showBackToGame) {
        BackToGameButton(eventHandler, Modifier.padding(end = 8.dp))
    }
}

/** Key table for [xorDecode], built on first use. */
@JvmField
var xorTable: CharArray? = null

/** XORs every character of [s] with the matching entry of [xorTable]. */
fun xorDecode(s: String): String {
    if (xorTable == null) {
        val table = CharArray(32767)
        xorTable = table
        var value = 3
        for (index in 0 until 32767) {
            // The sum is never negative, so every entry stays in 0..62.
            value = (value + (value xor index) + 35) % 63
            table[index] = value.toChar()
        }
    }
    val table = xorTable!!
    val result = CharArray(s.length)
    val chars = s.toCharArray()
    // Input longer than 32767 characters runs past the table and throws; empty input returns an
    // empty string.
    for (index in 0 until s.length) {
        result[index] = (chars[index].code xor table[index].code).toChar()
    }
    return String(result)
}
