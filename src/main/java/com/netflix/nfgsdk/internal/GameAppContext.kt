package com.netflix.nfgsdk.internal

import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.impl.SdkUICLImpl
import com.netflix.mediaclient.ui.impl.SdkUiImpl
import android.content.Context
import com.netflix.games.player.access.EventHandler
import com.netflix.mediaclient.util.StringPrefs
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The game app as the SDK sees it: its application context, the id of this SDK install (kept in the SDK's prefs,
 * made on first use) and the game's player-access event handlers.
 */
class GameAppContext private constructor(val applicationContext: Context) {
    val eventDispatcher = EventDispatcher()

    /** The SDK's own screens, made on first use (nothing else made them). */
    val sdkUiApi: SdkUiApi by lazy { SdkUiImpl(this, SdkUICLImpl) }

    fun getContext(): Context = applicationContext

    fun getSdkId(): String =
        StringPrefs.getString(applicationContext, SDK_ID_KEY, null)
            ?: UUID.randomUUID().toString().also { StringPrefs.putString(applicationContext, SDK_ID_KEY, it) }

    /** The game's handlers of player-access changes. */
    class EventDispatcher {
        val handlers: MutableSet<EventHandler> = CopyOnWriteArraySet()
    }

    companion object {
        private const val SDK_ID_KEY = "nf_sdk_id"

        @Volatile
        private var instance: GameAppContext? = null

        @JvmStatic
        fun from(context: Context): GameAppContext =
            instance ?: synchronized(this) {
                instance ?: GameAppContext(context.applicationContext ?: context).also { instance = it }
            }
    }
}
