/*
 * Runs a Runnable within a coroutine scope, first throwing if that scope was cancelled.
 */
package app.stats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class ScopedRunnableJob(private val runnable: Runnable) {
    fun CoroutineScope.execute() {
        ensureActive()
        runnable.run()
    }
}
