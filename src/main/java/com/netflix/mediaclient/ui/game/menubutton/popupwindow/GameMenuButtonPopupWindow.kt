package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow
import java.util.Collections
import java.util.WeakHashMap

/**
 * The popup window that shows the games menu button over the game's activity. [reset] dismisses every one still
 * showing (at logout, and when GameMenuButtonManager clears them all). Only what its callers use is written here.
 */
abstract class GameMenuButtonPopupWindow(context: Context) : PopupWindow(context) {
    init {
        windows.add(this)
    }

    companion object {
        private val windows: MutableSet<GameMenuButtonPopupWindow> = Collections.newSetFromMap(WeakHashMap())

        @JvmStatic
        fun reset() {
            val open = synchronized(windows) { windows.toList().also { windows.clear() } }
            if (open.isEmpty()) return
            Handler(Looper.getMainLooper()).post { open.forEach { it.dismiss() } }
        }
    }
}
