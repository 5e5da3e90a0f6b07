package app.activity

import android.os.SystemClock

/** The SDK's clock: the system's. */
object ClockProvider : TimeProvider {
    @JvmStatic
    val instance: TimeProvider
        get() = this

    @JvmStatic
    val clock: TimeProvider
        get() = this

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
