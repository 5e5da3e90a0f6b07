/*
 * Throws IllegalStateException unless the current thread is named PerformanceCapture, and the
 * message includes the actual thread name. MetricRecorder and FrameTicker call it before touching
 * metrics.
 */
package app.midevel

import com.unity3d.player.UnityPlayerActivity

object ThreadGuard {
    @JvmStatic
    fun assertPerformanceThread() {
        if ("PerformanceCapture" == Thread.currentThread().name) return
        throw IllegalStateException(StringBuilder(UnityPlayerActivity.adjustValue("2D051F130B0F134506060208000A4109041F0B144D")).append(Thread.currentThread().name).append(UnityPlayerActivity.adjustValue("42501E0901140B015206111B044E0302001C4E200813080E150813001308220F111310000B")).toString())
    }
}
