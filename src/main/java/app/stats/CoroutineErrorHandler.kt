/*
 * Coroutine exception handler that sends any uncaught coroutine failure to the stats service as an
 * error with code -1 and no profile guid.
 */
package app.stats

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val statsService: StatsService) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        statsService.reportError(-1, exception as Exception, null)
    }
}
