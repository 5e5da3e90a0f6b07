package app.brimemex

import kotlinx.coroutines.delay

internal class RetryDelayAction(
    private val owner: BrimeMexView,
) {
    suspend fun run() {
        delay(owner.retryCount * 1000L)
        owner.loadOnMain()
    }
}
