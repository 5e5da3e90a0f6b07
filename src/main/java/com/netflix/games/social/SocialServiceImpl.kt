/*
 * Fetches presence for a list of players and the current profile's friend list, and wraps each
 * outcome in a NetflixResult. Both fetch methods follow the same sequence: make a request id, log
 * a start event, return an error early when no profile is selected or the social feature is off,
 * run the query, map thrown exceptions to error codes, log an end event with the elapsed
 * milliseconds, then run a ProfileFriendsSync on the IO dispatcher before returning. The start and
 * end log calls receive the same request id. A companion extension turns friend database entries
 * into Profile results.
 */
package com.netflix.games.social

import app.ralsania.SocialAgent
import app.social3.SocialClient
import android.content.Context
import logging.ApiClient
import logging.LogSink
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.service.user.UserAgent
import zenvadex.slot.SharedInstances
import core.Logger2
import app.social4.FriendsFetcher
import app.graphql3.PresenceQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.netflix.games.social.db.FenbeNoEntry

class SocialServiceImpl(
    private val appContext: Context,
    val userAgent: UserAgent,
    val socialAgent: SocialAgent,
    override val logger: Logger2,
    tag: String,
    val socialCl: SocialClient,
) : SocialEventSource, ApiClient {

    /*
     * Implementation of Get Presence API.
     */
    suspend fun fetchPresence(players: List<String>): NetflixResult<Map<String, PresenceInfoResult>> {
        // The start time is taken before the guards, but the early exits log 0L instead of a
        // measured duration.
        val startTime = System.currentTimeMillis()
        val batchRequestUid = SharedInstances.instance.newRequestUuid()
        socialCl.logGetPresenceStart(players, batchRequestUid)
        // The profile check runs before the feature check, so with no profile selected and social
        // disabled the caller gets -3, not -9.
        if (userAgent.currentProfileGuid == null) {
            val noProfileHandle = NetflixResult.withError<Map<String, PresenceInfoResult>>(
                -3,
                "player not selected"
            )
            socialCl.logGetPresenceEnd(0L, noProfileHandle, batchRequestUid)
            return noProfileHandle
        }
        if (!socialAgent.socialEnabled) {
            val featureNotSupported = NetflixResult.withError<Map<String, PresenceInfoResult>>(
                -9,
                "feature not supported"
            )
            socialCl.logGetPresenceEnd(0L, featureNotSupported, batchRequestUid)
            return featureNotSupported
        }
        // The try is an expression: an IllegalStateException becomes error -2 and any other
        // Exception becomes -1, both carrying the exception message. Errors that fetch returns
        // instead of throwing pass through unchanged.
        val result = try {
           val presenceQ = PresenceQuery(userAgent.graphQLRepository, players)
            presenceQ.fetch()
        } catch (e: Exception) {
            logFailure("Failed ${e.message}")
            if (e is IllegalStateException) {
                NetflixResult.withError(
                    -2, e.message
                )
            } else {
                NetflixResult.withError(
                    -1,
                    e.message
                )
            }
        }

        val elapsedTime = System.currentTimeMillis() - startTime
        socialCl.logGetPresenceEnd(elapsedTime, result, batchRequestUid)
        // The sync runs only on paths that reached the query, including failed ones, and after the
        // end event is logged. withContext suspends until the sync finishes, so the result is
        // returned only after it completes.
        withContext(Dispatchers.IO) { ProfileFriendsSync(this@SocialServiceImpl).run() }
        return result
    }

    /**
     * Fetches the latest list of friends
     */
    suspend fun fetchFriends(): NetflixResult<List<Profile>> {
        val startTime = System.currentTimeMillis()
        val batchRequestUid = SharedInstances.instance.newRequestUuid()
        socialCl.logListFriendsStart(batchRequestUid)
        if (userAgent.currentProfileGuid == null) {
            val noProfileHandle = NetflixResult.withError<List<Profile>>(
                -3,
                "player not selected"
            )
            socialCl.logListFriendsEnd(0L, noProfileHandle, batchRequestUid)
            return noProfileHandle
        }

        if (!socialAgent.socialEnabled) {
            val featureNotSupported = NetflixResult.withError<List<Profile>>(
                -9,
                "feature not supported"
            )
            socialCl.logListFriendsEnd (0L, featureNotSupported, batchRequestUid)
            return featureNotSupported
        }
        val result = try {
            // The fetcher gets its own fresh request id, separate from batchRequestUid, which is
            // used only for the start and end logs.
            FriendsFetcher(
                appContext,
                userAgent,
                socialAgent.db,
                socialAgent.queryRunner,
                SharedInstances.instance.newRequestUuid()
            )
                .fetch()
                .toProfileResult()
        } catch (e: Exception) {
            logFailure("Failed ${e.message}")
            if (e is IllegalStateException) {
                NetflixResult.withError(
                    -2, e.message
                )
            } else {
                NetflixResult.withError(
                    -1,
                    e.message
                )
            }
        }

        val elapsedTime = System.currentTimeMillis() - startTime
        socialCl.logListFriendsEnd(elapsedTime, result, batchRequestUid)

        withContext(Dispatchers.IO) { ProfileFriendsSync(this@SocialServiceImpl).run() }
        return result
    }

    override fun getClientName(): String = "nf_socialServiceImpl"

    companion object {
        /**
         * Data is produced only when there is no error and data is non-null, with one Profile per
         * entry in the same order; for example, two entries give a two-element list. Otherwise the
         * error code is copied, falling back to -1 when error is null, as when data is missing
         * without an error.
         */
        private fun NetflixResult<List<FenbeNoEntry>>.toProfileResult(): NetflixResult<List<Profile>> {
            return if (this.error == null && this.data != null) {
                NetflixResult.withData(this.data!!.fold(ArrayList<Profile>()) { list, player ->
                    list.add(Profile(player.ucid, player.handle))
                    list
                })
            } else {
                NetflixResult.withError(error?.code ?: -1, error?.message)
            }
        }
    }

}
