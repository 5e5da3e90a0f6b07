package com.netflix.mediaclient.util

import com.google.gson.Gson

/** The SDK's one Gson instance. */
object GsonUtil {
    @JvmStatic
    val gson: Gson = Gson()
}
