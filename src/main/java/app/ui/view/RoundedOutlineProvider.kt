/*
 * Outlines a view as a rounded rectangle inside its padding, with corners of half its padded
 * height. Its companion holds decode, which XORs each character against a key table built on first
 * use.
 */
package app.ui.view

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider : ViewOutlineProvider() {
    private val outlineBounds = Rect()

    override fun getOutline(view: View, outline: Outline) {
        // Set the rounded corners based on the view's size
        outlineBounds.set(
            view.paddingLeft,
            view.paddingTop,
            view.measuredWidth - view.paddingRight,
            view.measuredHeight - view.paddingBottom
        )
        // Twice the height divided by 4 is half the height, which gives pill-shaped ends: a padded
        // height of 40 yields a radius of 20.
        val radius = (outlineBounds.height() + outlineBounds.height()) / 4f
        outline.setRoundRect(outlineBounds, radius)
    }

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        // XORs each character with a lazily generated key table
        @JvmStatic
        fun decode(s: String): String {
            // The table is built once and kept in keyTable for every later call.
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var seed = 3
                for (index in 0 until 32767) {
                    // Seed and seed xor index stay non-negative, so each entry lies in 0..62.
                    seed = (seed + (seed xor index) + 57) % 63
                    keyTable!![index] = seed.toChar()
                }
            }
            val table = keyTable!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            // Character i is always XORed with table entry i, so running decode on its own output
            // returns the original input.
            for (i in s.indices) {
                result[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(result)
        }
    }
}
