package com.netflix.mediaclient.util

import android.app.Activity

/** The activity is finishing or destroyed: nothing is to be shown over it. */
fun Activity.isUnusable(): Boolean = isFinishing || isDestroyed
