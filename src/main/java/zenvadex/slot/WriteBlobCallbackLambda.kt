/*
 * Suspend block that delivers a stored blob write result to its callback when invoked; its
 * constructor takes the result before the callback.
 */
package zenvadex.slot

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult

internal class WriteBlobCallbackLambda(
    private val result: NetflixResult<WritePlayerBlobResult>,
    private val callback: Callback<WritePlayerBlobResult>
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val result = this.result
        callback.onResult(result)
    }
}
