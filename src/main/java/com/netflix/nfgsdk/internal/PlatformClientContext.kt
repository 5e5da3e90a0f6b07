package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.ui.api.SdkUiApi

/** What the agents are given of the app: its application context, under the names the agents call it by (d() is the obfuscated one). */
class PlatformClientContext(private val context: Context) {
    fun d(): Context = context

    fun getContext(): Context = context

    fun getAppContext(): Context = context

    fun appContext(): Context = context

    /** Where the social action sheet of a player is shown: the SDK's screens. */
    fun getSocialPanelHost(): SdkUiApi = GameAppContext.from(context).sdkUiApi

    /** The SDK's screens, for what the agents show over the game (the menu button's place). */
    fun services(): SdkUiApi = GameAppContext.from(context).sdkUiApi
}
