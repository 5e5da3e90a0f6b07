/*
 * Fetches one aggregated stat for a profile, using a client built from the service's user agent.
 * It hands the outcome to the caller's callback on the main scope and reports the result code to
 * the service's result listener. The callback reference and the timer are shared with a
 * StatTimeoutTask, so the fetch and the timeout race to deliver a result.
 */
package app.stats

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity
import core.ResultDetails
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class FetchStatJob(
    private val statsService: StatsService,
    private val statName: String,
    private val profileGuid: String,
    private val callbackRef: AtomicReference<Callback<AggregatedStat>?>,
    private val timer: Timer
) {
    fun execute() {
        Log.a("nf_stats", UnityPlayerActivity.adjustValue("0915192009061500150F0408053D150611521D040C131A"))
        // Any exception from building the client or from the fetch is first reported to the
        // service with the profile guid, then becomes a -1 error result.
        val result: ResultDetails<AggregatedStat> = try {
            val sdkClientFactory = statsService.sdkClientFactory
            val userAgent = statsService.userAgent
            sdkClientFactory(userAgent!!).fetchStat(statName, profileGuid)
        } catch (e: Exception) {
            Log.b(
                "nf_stats",
                StringBuilder(UnityPlayerActivity.adjustValue("2811040D0B0547111D4E1608150D09470415090208060F150201523D040C154E"))
                    .append(statName).toString(),
                e
            )
            statsService.reportError(-1, e, profileGuid)
            ResultDetails(NetflixResult.withError(-1), null)
        }

        val callback = callbackRef.get()
        if (callback != null) {
            val callbackResult = result.result
            MainScope().launch { callback.onResult(callbackResult) }
        }
        // Clearing the shared reference means a timeout task that runs later finds no callback,
        // and cancelling the timer drops a timeout that is still pending.
        callbackRef.set(null)
        timer.cancel()

        val resultListener = statsService.resultListener
        val error = result.result.error
        // A fetch with no error is reported as code 0.
        resultListener.report(statName, error?.code ?: 0, profileGuid, result.message)

        Log.a("nf_stats", UnityPlayerActivity.adjustValue("0915192009061500150F0408053D150611520B1E09"))
    }
}
