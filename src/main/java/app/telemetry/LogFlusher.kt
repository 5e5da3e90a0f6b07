package app.telemetry

/** Sends the CL events that wait in the queue now (the user agent does at logout). */
interface LogFlusher {
    fun flush()
}
