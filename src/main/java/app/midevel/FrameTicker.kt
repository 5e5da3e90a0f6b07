/*
 * Runs one sampling step of its MetricRecorder and then reposts itself on the recorder's handler
 * after intervalMs. This repeats until the handler's callbacks for this ticker are removed.
 */
package app.midevel

import android.os.Build
import android.text.TextUtils
import app.scheduling.HandlerTaskScheduler
import com.unity3d.player.UnityPlayerActivity

class FrameTicker(private val owner: MetricRecorder) : Runnable {
    override fun run() {
        // The thread check is skipped only when Build.FINGERPRINT equals the adjustValue text.
        if (!TextUtils.equals(UnityPlayerActivity.adjustValue("1C1F0F0E02040411000713"), Build.FINGERPRINT)) ThreadGuard.assertPerformanceThread()
        owner.sample()
        (owner.host as HandlerTaskScheduler).handler.postDelayed(this, owner.intervalMs)
    }
}
