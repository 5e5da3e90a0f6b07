/*
 * Implements LeaderboardApi by handing each fetch request to a background coroutine. Every fetch
 * method creates a random UUID as the request id and records it through the LeaderboardClImpl on
 * the calling thread. It then launches a worker on coroutineScope with this client, the
 * leaderboard name, the id, the service type, the option and the caller's callback. The userAgent
 * field stays uninitialized until the PlatformInitListener built in init receives a UserAgent, and
 * validateRequest checks for exactly that state. runRequest and reportFailure are the completion
 * and error logging paths, each taking a request id.
 */
package app.leaderboard2

import app.leaderboard.LeaderboardApi
import app.leaderboard.LeaderboardEntryCallback
import app.leaderboard.LeaderboardInfoCallback
import app.leaderboard.LeaderboardPageCallback
import app.leaderboard.LeaderboardStatus
import app.leaderboard3.LeaderboardCl
import app.leaderboard3.LeaderboardClImpl
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringUtil2
import com.netflix.nfgsdk.internal.leaderboard.LeaderboardException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LeaderboardClient(leaderboardCl: LeaderboardClImpl,
                        netflixPlatform: NetflixPlatform) : LeaderboardApi {
    /**
     * Set by PlatformInitListener.onUserAgent. Reading it before then throws
     * UninitializedPropertyAccessException, so check ::userAgent.isInitialized first, as
     * validateRequest does.
     */
    lateinit var userAgent: UserAgent
    val leaderboardCl: LeaderboardCl = leaderboardCl
    /**
     * The SupervisorJob means one failing request coroutine does not cancel the scope or the other
     * requests still running on it.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // The listener keeps a reference to this client so it can assign userAgent later, once it
        // is handed one.
        val initCallback = PlatformInitListener(this)
        netflixPlatform.b(initCallback)
    }

    /**
     * The checks run in a fixed order and the first failure wins. An empty name gives
     * ERROR_VALIDATION even before the platform is ready. The isInitialized test must come before
     * the currentProfileGuid read, which would otherwise throw. For example, a valid name with a
     * user agent whose currentProfileGuid is null returns ERROR_USER_PROFILE_NOT_SELECTED.
     */
    fun validateRequest(leaderboardName: String?): LeaderboardStatus {
        if (StringUtil2.isEmpty(leaderboardName)) {
            return LeaderboardStatus.ERROR_VALIDATION
        } else if (!::userAgent.isInitialized) {
            return LeaderboardStatus.ERROR_PLATFORM_NOT_INITIALIZED
        } else if (userAgent.currentProfileGuid == null) {
            return LeaderboardStatus.ERROR_USER_PROFILE_NOT_SELECTED
        }
        return LeaderboardStatus.OK
    }

    /**
     * Completes a page request without result data: LogCompletedEvent gets null in its third and
     * last arguments, along with the given status and page callback.
     */
    suspend fun runRequest(requestUuid: String,
                           service: LeaderboardService,
                           leaderboardName: String,
                           callback: LeaderboardPageCallback,
                           status: LeaderboardStatus) {
        // NonCancellable lets the completion task still run when the calling coroutine has already
        // been cancelled.
        withContext(NonCancellable) {
            LogCompletedEvent(this@LeaderboardClient,
                requestUuid,
                null,
                service,
                leaderboardName,
                status,
                callback,
                null).run()
        }
    }

    /**
     * Logs a failed request as an ErrorOccurred event under the given request id, with the status
     * name and numeric code as the error details.
     */
    fun reportFailure(requestUuid: String, status: LeaderboardStatus, leaderboardName: String, e: Exception) {
        // A cancellation caused by the user signing out is not reported
        val ignore = e is CancellationException && e.message == "user signed out"
        // Any other CancellationException, including one with a different message, is still
        // reported.
        if (!ignore) {
            // The wrapped exception is printed to stderr and also turned into the event's stack
            // trace text via Log.stackTraceOf.
            val executionException = LeaderboardException(leaderboardName, e)
            executionException.printStackTrace()
            // The cast holds because the constructor only accepts a LeaderboardClImpl.
            // gameSessionAgent may be null, and then the event carries a null device id.
            val agent = (leaderboardCl as LeaderboardClImpl).gameSessionAgent
            val errorOccurred = ErrorOccurred(TrackingInfo { JSONObject().put("requestId", requestUuid) },
                ErrorType.leaderboardApi,
                ErrorDetails(status.name, status.code.toString(), null, Log.stackTraceOf(executionException), null),
                agent?.getDeviceId())
            Logger.logEvent(errorOccurred)
        }
    }

    override fun fetchAroundUser(
        leaderboardName: String,
        limit: Int,
        leaderboardOption: LeaderboardOption,
        callback: LeaderboardPageCallback
    ) {
        val requestType = LeaderboardService.fetchAroundUser
        // A fresh id per call, so two identical fetches are still tracked as separate requests.
        val requestUuid = UUID.randomUUID().toString()
        (leaderboardCl as LeaderboardClImpl).recordRequest(requestUuid, requestType, leaderboardName)
        // The method returns at once. The request is recorded synchronously, and the outcome
        // reaches the caller only through callback from this coroutine.
        coroutineScope.launch {
            LeaderboardScoreCoroutine(this@LeaderboardClient,
                leaderboardName,
                requestUuid,
                requestType,
                callback,
                leaderboardOption, limit)()
        }
    }

    /**
     * Single-entry lookup: unlike the page fetches it takes no limit and reports through a
     * LeaderboardEntryCallback.
     */
    override fun fetchUser(
        leaderboardName: String,
        leaderboardOption: LeaderboardOption,
        callback: LeaderboardEntryCallback
    ) {
        val requestType = LeaderboardService.fetchUser
        val requestUuid = UUID.randomUUID().toString()
        (leaderboardCl as LeaderboardClImpl).recordRequest(requestUuid, requestType, leaderboardName)
        coroutineScope.launch {
            LeaderboardFetchCoroutine(this@LeaderboardClient,
                leaderboardName,
                requestUuid,
                requestType,
                callback,
                leaderboardOption)()
        }
    }

    /**
     * Same record-then-launch sequence as the other fetches, reporting through a
     * LeaderboardInfoCallback.
     */
    override fun fetchInfo(
        leaderboardName: String,
        leaderboardOption: LeaderboardOption,
        callback: LeaderboardInfoCallback
    ) {
        val requestUuid = UUID.randomUUID().toString()
        val requestType = LeaderboardService.fetchInfo
        (leaderboardCl as LeaderboardClImpl).recordRequest(requestUuid, requestType, leaderboardName)
        coroutineScope.launch {
            LeaderboardLoadCoroutine(this@LeaderboardClient,
                leaderboardName,
                requestUuid,
                requestType,
                callback,
                leaderboardOption)()
        }
    }

    /**
     * Continues from a cursor. The cursor, limit and direction are passed unchanged to
     * FetchLeaderboardWithDirection.
     */
    override fun fetchMore(
        leaderboardName: String,
        cursor: String,
        limit: Int,
        direction: FetchDirection,
        leaderboardOption: LeaderboardOption,
        callback: LeaderboardPageCallback
    ) {
        val requestUuid = UUID.randomUUID().toString()
        val requestType = LeaderboardService.fetchMore
        (leaderboardCl as LeaderboardClImpl).recordRequest(requestUuid, requestType, leaderboardName)
        coroutineScope.launch {
            FetchLeaderboardWithDirection(this@LeaderboardClient,
                leaderboardName,
                requestUuid,
                requestType,
                callback,
                leaderboardOption,
                cursor,
                limit,
                direction).run()
        }
    }

    /**
     * Same pattern as fetchAroundUser, but it launches FetchLeaderboardSimple, which is started
     * with run() rather than invoked.
     */
    override fun fetchTop(
        leaderboardName: String,
        limit: Int,
        leaderboardOption: LeaderboardOption,
        callback: LeaderboardPageCallback
    ) {
        val requestType = LeaderboardService.fetchTop
        val requestUuid = UUID.randomUUID().toString()
        (leaderboardCl as LeaderboardClImpl).recordRequest(requestUuid, requestType, leaderboardName)
        coroutineScope.launch {
            FetchLeaderboardSimple(this@LeaderboardClient,
                leaderboardName,
                requestUuid,
                requestType,
                callback,
                leaderboardOption, limit).run()
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
