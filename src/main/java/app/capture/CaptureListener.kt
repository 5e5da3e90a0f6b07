package app.capture

/** Told of a collector's capture (MetricRecorder keeps one; no member of it is called in the tree). */
interface CaptureListener
