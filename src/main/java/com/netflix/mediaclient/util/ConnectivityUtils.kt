package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a network connection now. */
object ConnectivityUtils {
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
