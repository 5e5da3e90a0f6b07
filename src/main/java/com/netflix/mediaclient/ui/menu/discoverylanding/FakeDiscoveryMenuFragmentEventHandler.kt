package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomSheetDialogWrapper

/**
 * The discovery screens' preview event handler (it logs the events it is handed), which also holds the string
 * decoder of package discoverylanding: each char XOR the table k = 3; k = (k + (k xor i) + C) % 63. Its own strings
 * were all lost in the rewrite; C is that of BottomSheetDialogWrapper, the decoder of the discovery sheets, whose
 * table it uses. Its three names are the spellings the callers use.
 */
object FakeDiscoveryMenuFragmentEventHandler : DiscoveryMenuFragmentEventHandler {
    override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
        Log.d(kpD(""), kpD("") + event)
    }

    @JvmStatic
    fun kpD(s: String): String = BottomSheetDialogWrapper.decode(s)

    @JvmStatic
    fun decode(s: String): String = kpD(s)

    @JvmStatic
    fun decodeString(s: String): String = kpD(s)
}
