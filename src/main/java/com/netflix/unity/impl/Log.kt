package com.netflix.unity.impl

/**
 * The Unity wrapper's logger: a message with optional format arguments. lockLogs() silences it and the SDK's own
 * logger (manifest meta-data com.netflix.nfgsdk.ngpDisableLogs).
 */
object Log {
    @Volatile
    private var locked = false

    @JvmStatic
    fun lockLogs() {
        locked = true
        com.netflix.mediaclient.Log.lockLogs()
    }

    @JvmStatic
    fun v(tag: String, msg: String?, vararg args: Any?) = println(android.util.Log.VERBOSE, tag, msg, args)

    @JvmStatic
    fun d(tag: String, msg: String?, vararg args: Any?) = println(android.util.Log.DEBUG, tag, msg, args)

    @JvmStatic
    fun i(tag: String, msg: String?, vararg args: Any?) = println(android.util.Log.INFO, tag, msg, args)

    @JvmStatic
    fun w(tag: String, msg: String?, vararg args: Any?) = println(android.util.Log.WARN, tag, msg, args)

    @JvmStatic
    fun e(tag: String, msg: String?, vararg args: Any?) = println(android.util.Log.ERROR, tag, msg, args)

    private fun println(priority: Int, tag: String, msg: String?, args: Array<out Any?>) {
        if (locked) return
        val text = if (args.isEmpty() || msg == null) msg.toString() else String.format(msg, *args)
        android.util.Log.println(priority, tag, text)
    }
}
