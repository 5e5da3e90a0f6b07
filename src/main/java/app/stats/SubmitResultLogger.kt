/*
 * Builds a message from a stat submission result with the submitted stat's name, its value and the
 * result code, then passes the result unchanged to the callback.
 */
package app.stats

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity

internal class SubmitResultLogger(
    private val result: NetflixResult<SubmitStatRecordResult>,
    private val callback: Callback<SubmitStatRecordResult>
) {
    fun execute() {
        // A result with no error counts as code 0.
        val code = result.error?.code ?: 0
        Log.a(
            UnityPlayerActivity.adjustValue("001632121A001316"),
            StringBuilder(UnityPlayerActivity.adjustValue("2D11010D0C00040E521C151E14021547031D1C501E150F152E11170358"))
                .append(result.data?.submittedStat?.name)
                .append(UnityPlayerActivity.adjustValue("4250"))
                .append(result.data?.submittedStat?.value)
                .append(UnityPlayerActivity.adjustValue("475004124E"))
                .append(code)
                .toString()
        )
        // Unlike the fetch and timeout paths, the callback runs directly on the calling thread
        // instead of being launched on the main scope.
        callback.onResult(result)
    }
}
