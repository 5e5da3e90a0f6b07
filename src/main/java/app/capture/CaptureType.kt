package app.capture

/** The kind of performance capture a collector makes (app.midevel.MetricRecorder is handed one). */
interface CaptureType
