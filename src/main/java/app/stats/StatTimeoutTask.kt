/*
 * Timer task paired with FetchStatJob through the same callback reference. When it fires, it sends
 * the waiting callback a -6 error on the main scope and reports -6 to the result listener.
 */
package app.stats

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class StatTimeoutTask(
    private val callbackRef: AtomicReference<Callback<AggregatedStat>?>,
    private val statsService: StatsService,
    private val statName: String,
    private val profileGuid: String
) : TimerTask() {
    // Runs unless the fetch cancelled the timer first; reports code -6.
    override fun run() {
        val callback = callbackRef.get()
        if (callback != null) {
            val result: NetflixResult<AggregatedStat> = NetflixResult.withError(-6)
            MainScope().launch { callback.onResult(result) }
        }
        // Clearing the reference means a fetch that finishes afterwards finds no callback and does
        // not deliver its own result.
        callbackRef.set(null)
        statsService.resultListener.report(statName, -6, profileGuid, null)
    }
}
