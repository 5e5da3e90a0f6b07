package com.netflix.nfgsdk.internal

import android.content.Context

/** What the agents are given of the app: its application context, under the names the agents call it by (d() is the obfuscated one). */
class PlatformClientContext(private val context: Context) {
    fun d(): Context = context

    fun getContext(): Context = context

    fun getAppContext(): Context = context

    fun appContext(): Context = context
}
