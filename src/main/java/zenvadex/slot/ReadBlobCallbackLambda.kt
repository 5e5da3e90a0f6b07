/*
 * Suspend block holding a blob read result and delivering it to its callback each time it is
 * invoked.
 */
package zenvadex.slot

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult

internal class ReadBlobCallbackLambda(
    private val callback: Callback<ReadPlayerBlobResult>,
    private val result: NetflixResult<ReadPlayerBlobResult>
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        callback.onResult(this.result)
    }
}
