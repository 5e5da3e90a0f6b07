package com.netflix.mediaclient.util

import android.content.Context

/** The screen's density in dpi, which ConfigureGraphQlTask's computeImageResolutionClass() reads. */
object n_2 {
    @JvmStatic
    fun a(context: Context): Int = context.resources.displayMetrics.densityDpi
}
