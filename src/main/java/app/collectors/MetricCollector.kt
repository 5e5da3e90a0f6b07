package app.collectors

import app.capture.CaptureListener
import app.capture.CaptureType

/** A performance-capture collector: started and stopped, sampled while running, read as a snapshot of its metrics. */
abstract class MetricCollector(val type: CaptureType, val listener: CaptureListener?) {
    var running: Boolean = false

    abstract fun start()

    abstract fun stop()

    /** Takes one sample (MetricRecorder's ticker calls it every interval while running). */
    abstract fun sample()

    abstract fun hasActiveEntries(): Boolean

    abstract fun resetEntries()

    abstract fun snapshot(): LinkedHashMap<String, Any?>
}
