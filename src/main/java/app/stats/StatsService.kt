package app.stats

import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.StatsApi
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import java.util.Timer
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * The stats service (statsApi): the game's stat records wait in the stats database (one row each, per profile) until
 * they are sent: at once for submitStatRecordNow, else after each record and when the network comes back. A record
 * the server refuses is tried again later, and dropped after MAX_RETRIES failures or MAX_RETRY_AGE_MS after its first
 * try. Logout (-3) and a profile change (-4) cancel the requests under way and answer their callbacks with that code.
 */
class StatsService(
    context: Context,
    netflixPlatform: NetflixPlatform,
    val sdkClientFactory: (UserAgent) -> StatsNetworkClient,
    private val database: StatsDatabase = openDatabase(context),
    val resultListener: StatResultListener = StatResultListener { name, code, profileGuid, message ->
        Log.a(TAG, "stat $name for $profileGuid: $code ${message ?: ""}")
    },
) : StatsApi {
    var userAgent: UserAgent? = null
    var userStatusListener: UserStatusListener? = null
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val errorHandler = CoroutineErrorHandler(CoroutineExceptionHandler, this)
    private val pendingFetches = CopyOnWriteArraySet<AtomicReference<Callback<AggregatedStat>?>>()
    private val pendingSubmits = CopyOnWriteArraySet<AtomicReference<Callback<SubmitStatRecordResult>?>>()

    init {
        netflixPlatform.b(LoginCallback(this))
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
            ?.registerDefaultNetworkCallback(NetworkChangeCallback(this))
    }

    override fun submitStatRecord(statRecord: StatRecord) {
        val profileGuid = userAgent?.currentProfileGuid
        if (profileGuid == null) {
            Log.c(TAG, "submitStatRecord(${statRecord.name}): no profile")
            return
        }
        val stat = newStat(statRecord, profileGuid)
        scope.launch(errorHandler) { RecordStatJob(this@StatsService, stat, profileGuid).execute() }
    }

    override fun submitStatRecordNow(statRecord: StatRecord, callback: Callback<SubmitStatRecordResult>) {
        val profileGuid = userAgent?.currentProfileGuid
        if (profileGuid == null) {
            answerSubmit(callback, NetflixResult.withError(noProfileCode()))
            return
        }
        val stat = newStat(statRecord, profileGuid)
        val callbackRef = AtomicReference<Callback<SubmitStatRecordResult>?>(callback)
        pendingSubmits.add(callbackRef)
        scope.launch(errorHandler) {
            val outcome = synchronized(this@StatsService) {
                recordStat(stat)
                sendStats(profileGuid)[stat.name]
            } ?: NetflixResult.withError(ErrorCodes.UNKNOWN)
            val result: NetflixResult<SubmitStatRecordResult> =
                if (outcome.error != null) NetflixResult(SubmitStatRecordResult(statRecord, null), outcome.error)
                else NetflixResult.withData(SubmitStatRecordResult(statRecord, outcome.data))
            resultListener.report(statRecord.name, outcome.error?.code ?: 0, profileGuid, outcome.error?.message)
            pendingSubmits.remove(callbackRef)
            callbackRef.getAndSet(null)?.let { answerSubmit(it, result) }
        }
    }

    override fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>) {
        val profileGuid = userAgent?.currentProfileGuid
        if (profileGuid == null) {
            MainScope().launch { callback.onResult(NetflixResult.withError(noProfileCode())) }
            return
        }
        val callbackRef = AtomicReference<Callback<AggregatedStat>?>(callback)
        pendingFetches.add(callbackRef)
        val timer = Timer()
        timer.schedule(StatTimeoutTask(callbackRef, this, statName, profileGuid), FETCH_TIMEOUT_MS)
        scope.launch(errorHandler) {
            FetchStatJob(this@StatsService, statName, profileGuid, callbackRef, timer).execute()
            pendingFetches.remove(callbackRef)
        }
    }

    fun recordStat(stat: Stat) {
        database.statsDao().insert(stat)
    }

    /** Sends what waits for the profile. */
    fun loadStats(profileGuid: String) {
        sendStats(profileGuid)
    }

    /** After login: sends what waits for each of the account's profiles. */
    fun processEvents(profileGuids: Set<String>) {
        profileGuids.forEach { loadStats(it) }
    }

    /** Sends the profile's waiting records and applies the outcomes to the database; the outcomes by record key. */
    @Synchronized
    private fun sendStats(profileGuid: String): Map<String, NetflixResult<AggregatedStat>> {
        val agent = userAgent ?: return emptyMap()
        val dao = database.statsDao()
        val stats = dao.findByName(profileGuid)
        if (stats.isEmpty()) return emptyMap()
        val outcomes = HashMap<String, NetflixResult<AggregatedStat>>()
        val now = System.currentTimeMillis()
        val client = sdkClientFactory(agent)
        stats.chunked(MAX_BATCH).forEach { batch ->
            val results = client.submitStats(profileGuid, batch)
            batch.forEachIndexed { i, stat ->
                val result = results.getOrNull(i) ?: NetflixResult.withError(ErrorCodes.UNKNOWN)
                outcomes[stat.name] = result
                val firstTry = if (stat.id == 0L) now else stat.id
                when {
                    result.error == null -> dao.delete(stat)
                    result.error.code == ErrorCodes.NETWORK_ERROR -> Unit
                    stat.lastUpdateTimestamp + 1 >= MAX_RETRIES || now - firstTry >= MAX_RETRY_AGE_MS -> {
                        Log.c(TAG, "dropping stat ${stat.value} after ${stat.lastUpdateTimestamp + 1} tries")
                        dao.delete(stat)
                    }
                    else -> dao.updateRetries(stat.lastUpdateTimestamp + 1, firstTry, stat.name)
                }
            }
        }
        return outcomes
    }

    /** The user logged out (-3) or changed profile (-4): the requests under way end with that code. */
    fun postStatus(code: Int) {
        scope.coroutineContext.cancelChildren()
        pendingFetches.forEach { ref -> ref.getAndSet(null)?.let { cb -> MainScope().launch { cb.onResult(NetflixResult.withError(code)) } } }
        pendingFetches.clear()
        pendingSubmits.forEach { ref -> ref.getAndSet(null)?.let { answerSubmit(it, NetflixResult.withError(code)) } }
        pendingSubmits.clear()
    }

    fun reportError(code: Int, exception: Exception, profileGuid: String?) {
        Log.b(TAG, "stats error $code for profile $profileGuid", exception)
    }

    private fun answerSubmit(callback: Callback<SubmitStatRecordResult>, result: NetflixResult<SubmitStatRecordResult>) {
        MainScope().launch { SubmitResultLogger(result, callback).execute() }
    }

    private fun noProfileCode(): Int =
        if (userAgent == null) ErrorCodes.PLATFORM_NOT_INITIALIZED else ErrorCodes.NO_PROFILE

    private fun newStat(statRecord: StatRecord, profileGuid: String): Stat =
        Stat(UUID.randomUUID().toString(), profileGuid, statRecord.name, statRecord.value, System.currentTimeMillis(), 0, 0L)

    companion object {
        private const val TAG = "nf_stats"
        const val DATABASE_NAME = "stats_db"
        const val FETCH_TIMEOUT_MS = 30_000L
        const val MAX_BATCH = 10
        const val MAX_RETRIES = 10
        const val MAX_RETRY_AGE_MS = 259_200_000L

        fun openDatabase(context: Context): StatsDatabase =
            Room.databaseBuilder(context, StatsDatabase::class.java, DATABASE_NAME).build()
    }
}
