package com.netflix.mediaclient.util

import android.content.Context

/** The game's own icon (its application's icon), as the discovery home's current game shows it. */
fun getGameIconResId(context: Context): Int = context.applicationInfo.icon
