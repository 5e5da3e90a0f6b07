package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.mediaclient.Log

/**
 * The discovery screens' preview event handler (it logs the events it is handed), which also holds the string
 * decoder of package discoverylanding: each char XOR the table k = 3; k = (k + (k xor i) + C) % 63. Its own strings
 * were all lost in the rewrite; C is that of BottomSheetDialogWrapper, the decoder of the discovery sheets. Its three
 * names are the spellings the callers use.
 */
object FakeDiscoveryMenuFragmentEventHandler : DiscoveryMenuFragmentEventHandler {
    @JvmField
    var decodeTable: CharArray? = null

    override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
        Log.d(kpD(""), kpD("") + event)
    }

    @JvmStatic
    fun kpD(s: String): String {
        val table = decodeTable ?: CharArray(32767).also { t ->
            var k = 3
            for (i in t.indices) {
                k = (k + (k xor i) + 26) % 63
                t[i] = k.toChar()
            }
            decodeTable = t
        }
        val out = CharArray(s.length)
        for (i in s.indices) {
            out[i] = (s[i].code xor table[i].code).toChar()
        }
        return String(out)
    }

    @JvmStatic
    fun decode(s: String): String = kpD(s)

    @JvmStatic
    fun decodeString(s: String): String = kpD(s)
}
