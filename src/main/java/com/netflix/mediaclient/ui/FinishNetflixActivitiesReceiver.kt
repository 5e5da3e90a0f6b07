/*
 * Lets an activity close itself in response to a broadcast. The receiver holds the activity,
 * finishes it when the intent's action equals one decoded action string, and logs any other
 * action. Its companion's decode turns stored strings into readable text by XORing each character
 * with a key table that is built on first use and shared by every later call.
 */
package com.netflix.mediaclient.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log

/**
 * [FinishNetflixActivitiesReceiver] is a [BroadcastReceiver] that finishes its activity when it receives the finish action
 */
class FinishNetflixActivitiesReceiver(val activity: Activity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            decode("") -> {
                activity.finish()
            }
            else -> {
                Log.f(decode(""), decode("") + intent.action)
            }
        }
    }

    companion object {
        const val TAG = ""
        const val ACTION_FINISH_ACTIVITY = ""

        // Key table for decode, built on first use
        @JvmField
        var decodeTable: CharArray? = null

        @JvmStatic
        fun decode(s: String): String {
            // The table is built once and reused, so only the first decode call pays for the
            // 32767-step loop.
            if (decodeTable == null) {
                val table = CharArray(32767)
                decodeTable = table
                var key = 3
                for (i in 0 until 32767) {
                    // The modulo keeps each key in 0..62, so XOR changes only the low six bits of
                    // each character.
                    key = (key + (key xor i) + 68) % 63
                    table[i] = key.toChar()
                }
            }
            val table = decodeTable!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in 0 until s.length) {
                // Input longer than the table's 32767 entries is not supported by this index.
                result[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(result)
        }
    }
}
