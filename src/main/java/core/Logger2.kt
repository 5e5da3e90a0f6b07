package core

import com.netflix.mediaclient.Log
import logging.LogSink

/** The SDK's LogSink: the lines go to the SDK's log (com.netflix.mediaclient.Log) under the tag given. */
open class Logger2 : LogSink {
    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
