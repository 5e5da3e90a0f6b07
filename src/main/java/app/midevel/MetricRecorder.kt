/*
 * Collects named numeric metrics on a timer. start() posts the FrameTicker on the host's handler,
 * each tick calls sample(), and values arrive through recordValue. Each name gets a MetricStats in
 * an insertion-ordered map. snapshot() reports only the names that have values, and resetEntries()
 * clears totals but keeps the names. The host must be a HandlerTaskScheduler, since start, stop
 * and the ticker all cast to it. Metric calls require the PerformanceCapture thread unless the
 * build fingerprint matches a fixed value.
 */
package app.midevel

import android.os.Build
import android.text.TextUtils
import app.capture.CaptureListener
import app.capture.CaptureType
import app.collectors.MetricCollector
import app.metrics.MetricStats
import app.scheduling.HandlerTaskScheduler
import app.scheduling.TaskScheduler
import com.unity3d.player.UnityPlayerActivity

abstract class MetricRecorder(
    type: CaptureType,
    listener: CaptureListener?,
    val host: TaskScheduler,
    val intervalMs: Long
) : MetricCollector(type, listener) {
    val metrics: LinkedHashMap<String, MetricStats> = LinkedHashMap()
    val ticker: FrameTicker = FrameTicker(this)
    /**
     * The first value for a name creates its MetricStats, and later resets keep that entry in the
     * map.
     */
    fun recordValue(name: String, value: Double) {
        if (!TextUtils.equals(UnityPlayerActivity.adjustValue("1C1F0F0E02040411000713"), Build.FINGERPRINT)) ThreadGuard.assertPerformanceThread()
        var stats = metrics.get(name)
        if (stats == null) {
            stats = MetricStats(name, false)
            metrics.put(name, stats)
        }
        stats.add(value)
    }

    override fun hasActiveEntries(): Boolean {
        if (metrics.isNotEmpty()) for (entry in metrics.entries) if (entry.value.hasValues()) return true
        return false
    }

    /**
     * Names stay in the map and only their totals are cleared, so hasActiveEntries depends on each
     * entry's hasValues rather than on the map's size.
     */
    override fun resetEntries() {
        if (!TextUtils.equals(UnityPlayerActivity.adjustValue("1C1F0F0E02040411000713"), Build.FINGERPRINT)) ThreadGuard.assertPerformanceThread()
        val it = metrics.entries.iterator()
        while (true) {
            if (!it.hasNext()) return
            val entry = it.next()
            val stats = entry.value
            stats.sum = 0.0
            stats.count = 0.0.toLong()
            stats.min = Double.MAX_VALUE
            stats.max = Double.MIN_VALUE
        }
    }

    /**
     * Removing the ticker before posting it again means repeated start calls never leave two loops
     * running on the handler.
     */
    final override fun start() {
        if (!running) {
            running = true
            if (listener != null) type
        }
        run {
            (host as HandlerTaskScheduler).handler.removeCallbacks(ticker)
            (host as HandlerTaskScheduler).handler.post(ticker)
        }
    }

    final override fun stop() {
        if (running) {
            running = false
            if (listener != null) type
        }
        run {
            (host as HandlerTaskScheduler).handler.removeCallbacks(ticker)
        }
    }

    /**
     * Only names whose stats have values appear, in first-recorded order, each mapped to its
     * summary().
     */
    final override fun snapshot(): LinkedHashMap<String, Any?> {
        val linkedHashMap: LinkedHashMap<String, Any?> = LinkedHashMap()
        val it = metrics.entries.iterator()
        while (true) {
            if (!it.hasNext()) break
            val entry = it.next()
            val stats = entry.value
            if (stats.hasValues()) linkedHashMap.put(entry.key, stats.summary())
        }
        return linkedHashMap
    }

    companion object {
        init {
            // Creates the shared tag object together with this class.
            StringDecoder
        }
    }
}
