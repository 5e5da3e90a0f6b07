package com.netflix.unity.impl

/** One event for the game, as the plugin callback receives it: its id and the event itself as JSON. */
internal data class NetflixEvent(
    val eventId: String,
    val eventMsg: String,
)

/** Sends one event to the callback the game registered; without one the event is dropped, as there is no one to tell. */
internal fun SdkContext.sendToGame(eventId: String, event: Any?) {
    val callback = NfUnitySdkInternal.gGlobalCallback
    val message = gson.toJson(NetflixEvent(eventId, gson.toJson(event)))
    if (callback == null) {
        Log.w("nf_unitysdkEvents", "no NetflixPluginCallback registered, dropping %s", eventId)
        return
    }
    Log.d("nf_unitysdkEvents", "sending %s", message)
    callback.onNfEvent(message)
}
