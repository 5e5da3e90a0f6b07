package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import android.view.Gravity

/** The games menu button in the bottom corner of the game's activity. */
class GameMenuButtonPopupWindowBottomAligned(
    activity: Activity,
    onPresented: () -> Unit,
    onSelected: () -> Unit,
) : GameMenuButtonPopupWindow(activity, onPresented, onSelected) {
    override val gravity: Int = Gravity.BOTTOM or Gravity.START
}
