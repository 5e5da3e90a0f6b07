package com.netflix.mediaclient.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of the main thread.
 */
public final class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
