package com.netflix.unity.impl

import com.google.gson.Gson

/** What the wrapper's event senders need of NfUnitySdkInternal: the Gson that writes events for the game. */
interface SdkContext {
    val gson: Gson
}
