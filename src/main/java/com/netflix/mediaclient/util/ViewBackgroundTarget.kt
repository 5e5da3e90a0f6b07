/*
 * Lets Glide load a Drawable straight into a View's background, and also hosts the shared XOR
 * decoder that the other utilities call for their log tags, keywords and parameter names.
 */
package com.netflix.mediaclient.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ViewBackgroundTarget(private val view: View) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // Glide calls this when the load finishes; the drawable replaces whatever background the
        // view had.
        view.background = resource
    }

    /**
     * Nothing is reset on clear, so the view keeps the last background it received.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    companion object {
        private var resourceNullMessage: String? = null
        private var viewNullMessage: String? = null
        /**
         * Runs when the companion loads, so both messages are decoded before any other use of this
         * class.
         */
        init {
            initStrings(false)
        }
        @JvmStatic
        fun initStrings(process: Boolean) {
            if (process) initStrings(false)
            viewNullMessage = decrypt("")
            resourceNullMessage = decrypt("")
        }

        @JvmField
        var decodeKeyTable: CharArray? = null

        // Decodes a string by XOR-ing each char with a lazily built per-position key table
        @JvmStatic
        fun decrypt(input: String): String {
            // The table is built on the first call only, and later calls reuse it; each entry
            // comes from the previous key, so the entries must be computed in index order.
            run {
                if (decodeKeyTable == null) {
                    decodeKeyTable = CharArray(32767)
                    var key = 3
                    for (i in 0 until 32767) {
                        key = ((key xor i) + key + 108) % 63
                        decodeKeyTable!![i] = key.toChar()
                    }
                }
            }
            // A new CharArray starts zero-filled, so the addition below leaves each output char
            // equal to the input char XOR the table entry at the same position.
            val output = CharArray(input.length)
            val inputChars = input.toCharArray()

            for (i in input.indices) {
                // The table has 32767 entries, so inputs must be at most that many chars long;
                // each position indexes the table directly.
                output[i] =
                    (output[i].code + (inputChars[i].code xor decodeKeyTable!![i].code)).toChar()
            }

            return String(output)
        }
    }
}
