package app.scheduling

import android.os.Handler

/** A TaskScheduler on a Handler's thread (the "PerformanceCapture" thread ThreadGuard checks for). */
class HandlerTaskScheduler(val handler: Handler) : TaskScheduler
