package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The popup window that shows the games menu button over the game's activity. [reset] dismisses every one still
 * showing (at logout, and when GameMenuButtonManager clears them all).
 *
 * The button sits in a corner of the activity ([gravity]); when it shows, [onPresented] is called, and a tap calls
 * [onSelected] and opens the Netflix menu over the game.
 */
abstract class GameMenuButtonPopupWindow(
    private val activity: Activity,
    private val onPresented: () -> Unit,
    private val onSelected: () -> Unit,
) : PopupWindow(activity as Context) {
    /** The corner of the activity the button sits in (Gravity flags). */
    protected abstract val gravity: Int

    init {
        windows.add(this)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isOutsideTouchable = false
        contentView = ImageView(activity).apply {
            setImageResource(R.drawable.ic_logo_netflix_games)
            contentDescription = activity.getString(R.string.netflix_access_button_description)
            setOnClickListener { onButtonClicked() }
        }
    }

    private fun onButtonClicked() {
        onSelected()
        CoroutineScope(Dispatchers.Main).launch {
            GameAppContext.from(activity).sdkUiApi.completeShowHomeMenuFlow(activity, MenuSettingType.MENU_SETTINGS)
        }
    }

    /** Shows the button in its corner of the activity, whatever [gravity] the caller gives. */
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, this.gravity, x, y)
        onPresented()
    }

    /** The button shows no welcome text over the game. */
    fun isHeaderTextShowing(): Boolean = false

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
