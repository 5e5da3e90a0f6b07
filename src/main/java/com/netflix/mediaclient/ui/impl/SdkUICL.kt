package com.netflix.mediaclient.ui.impl

/** The CL logging of the SDK's UI: the Netflix access button's API calls and what the player does with it. */
interface SdkUICL {
    fun logHideNetflixAccessButtonApi()

    fun logNetflixAccessButtonApiError(message: String, gamePlaySessionId: String?)

    fun logNetflixAccessButtonPresented()

    fun logNetflixAccessButtonSelected()

    fun logShowNetflixAccessButtonApi()
}
