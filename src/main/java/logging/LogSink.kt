package logging

/** Where an API client writes its log lines, each under the client's name. */
interface LogSink {
    fun log(tag: String, message: String)

    fun logError(tag: String, message: String)
}
