/*
 * Draws the error screen shown when page data fails, and holds the string decoder used by the
 * detail screen's companion. The error page fills the available space and centers the shared
 * portrait error notice vertically, aligned to the start. decryptString builds its lookup table on
 * the first call and keeps it in the top-level field for later calls.
 */
package com.netflix.mediaclient.ui.gdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortrait

@Composable
fun GameDetailErrorPage(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        ErrorNoticePortrait()
    }
}

@Composable
fun GameDetailErrorPagePreview() {
    Box(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        GameDetailErrorPage(Modifier.background(Color.Black))
    }
}

// Decodes an obfuscated string by XOR with a generated table.
fun decryptString(encrypted: String): String {
    val table = decryptionTable
    var i = 0
    if (table == null) {
        decryptionTable = CharArray(32767)
        var seed = 3
        for (index in 0 until 32767) {
            // Each entry depends on the previous one, so the table must be filled in index order;
            // the remainder keeps every entry within 0 to 62.
            seed = (seed + (seed xor index) + 107) % 63
            decryptionTable!![index] = seed.toChar()
        }
    }
    val decoded = CharArray(encrypted.length)
    val encryptedCharArray = encrypted.toCharArray()
    // Expects at most 32767 characters, the table size, since each character uses the table entry
    // at its own index.
    while (i < encrypted.length) {
        decoded[i] = decoded[i] + (encryptedCharArray[i].code xor decryptionTable!![i].code)
        i++
    }
    return String(decoded)
}

@JvmField
var decryptionTable: CharArray? = null
