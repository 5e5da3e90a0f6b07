package drm.license

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/*
 * The MSL agent's retries of its key request (MslLicenseAgent.sendRequest), launched as coroutines; each sends the
 * request again as the agent's retryTask does. The trailing Continuation parameter is the compiled lambdas' and is
 * always null.
 */

/** Sends again after the delay that the server asked for. */
class DelayedRetry(private val delayMs: Int, private val agent: MslLicenseAgent, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs.toLong())
        agent.sendRequest(null, null, false)
    }
}

/** Sends again at once. */
class ResetRetry(private val agent: MslLicenseAgent, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        agent.sendRequest(null, null, false)
    }
}

/** Sends again after the backoff's delay, when the server asked to authenticate again. */
class ReauthRetry(private val delayMs: Long, private val agent: MslLicenseAgent, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        agent.sendRequest(null, null, false)
    }
}

/** Sends again after the server redirected the request. */
class HandleResultCoroutine(private val agent: MslLicenseAgent, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        agent.sendRequest(null, null, false)
    }
}

/** Sends the key request off the caller's thread when keys are already stored. */
class RequestCoroutine(private val agent: MslLicenseAgent, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        agent.sendRequest(null, null, false)
    }
}
