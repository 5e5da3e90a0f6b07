package com.netflix.mediaclient.ui.common

import android.content.Context
import android.widget.PopupWindow

/** A popup shown over the game's window; a subclass gives it its content view (updateContentView). */
abstract class NetflixPopupWindow(context: Context) : PopupWindow(context) {
    abstract fun updateContentView(context: Context)
}
