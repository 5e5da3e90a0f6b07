package app.activity

/** Tells the time: the wall clock and the time since boot, in milliseconds. */
interface TimeProvider {
    fun currentTimeMillis(): Long

    fun now(): Long = currentTimeMillis()

    fun elapsedRealtime(): Long
}
