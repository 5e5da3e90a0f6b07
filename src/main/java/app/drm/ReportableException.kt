/*
 * A Throwable with a message, plus an optional cause when it wraps another failure.
 */
package app.drm

internal class ReportableException : Throwable {
    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
