package app.brimemex

import android.content.Context

/**
 * The one social web view of the process: made on the application's context (a MutableContextWrapper, which
 * BrimeMexViewActivity points at itself while it shows the view), kept across activities so its page stays loaded.
 */
object SingletonBrimeMexView {
    @Volatile
    private var instance: BrimeMexView? = null

    @JvmStatic
    fun getInstance(context: Context): BrimeMexView =
        instance ?: synchronized(this) {
            instance ?: BrimeMexView.create(context).also { instance = it }
        }

    internal fun clear(view: BrimeMexView) = synchronized(this) {
        if (instance === view) instance = null
    }
}
