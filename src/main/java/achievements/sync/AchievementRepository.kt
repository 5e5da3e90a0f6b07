/*
 * Entry point for achievement network calls. Each operation builds a single-use worker (fetcher,
 * unlocker or read-receipt sender) around the shared GraphQLRepository and client, runs it and
 * returns its result, so no per-request state is kept here.
 */
package achievements.sync

import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.achievements.client.AchievementClient
import app.achievements2.AchievementUtil
import com.netflix.games.progression.achievements.db.AchievementEntry

class AchievementRepository(@JvmField val achievementCl: AchievementClient) : AchievementNetwork {
    /**
     * Must be set through init before any network method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var graphQL: GraphQLRepository

    fun init(graphQLRepository: GraphQLRepository) {
        graphQL = graphQLRepository
    }

    /**
     * profileGuid may be null, and the fetcher turns that into a Failure instead of querying.
     */
    override suspend fun fetchAchievements(profileGuid: String?, requestUuid: String?): AchievementListResult =
        AchievementFetcher(profileGuid, graphQL, achievementCl, requestUuid).fetchAchievements()

    override suspend fun unlockAchievements(
        profileGuid: String?,
        entries: List<AchievementEntry>,
        requestUuid: String?,
    ): List<AchievementResult> = AchievementUnlocker(profileGuid, entries, graphQL, achievementCl, requestUuid).unlockAchievements()

    /** Tells the server the player has seen [entries] (read receipts). */
    suspend fun markAsRead(profileGuid: String?, entries: List<AchievementEntry>, requestUuid: String): List<AchievementResult> =
        ReadReceiptSender(profileGuid, entries, graphQL, achievementCl, requestUuid).sendReadReceipts()

    /** Sends unlocks that waited (the background sync), under a request id of their own. */
    suspend fun unlock(profileGuid: String?, entries: List<AchievementEntry>): List<AchievementResult> =
        unlockAchievements(profileGuid, entries, AchievementUtil.newUuid())

    /**
     * keyTable is built on the first xorDecode call and reused after that. XOR undoes itself, so
     * the same call maps a string both ways.
     */
    companion object {
        @JvmField
        var keyTable: CharArray? = null

        /**
         * Decodes [s] by XOR-ing each char with a lazily generated key table.
         */
        @JvmStatic
        fun xorDecode(s: String): String {
            // The modulo keeps every table value in 0..62. The table has 32767 slots, so s must be
            // no longer than that or key[i] throws.
            val key = keyTable ?: CharArray(Short.MAX_VALUE.toInt()).also { table ->
                var value = 3
                for (i in table.indices) {
                    value = (value + (value xor i) + 28) % 63
                    table[i] = value.toChar()
                }
                keyTable = table
            }
            return s.toCharArray().mapIndexed { i, ch -> (ch.code xor key[i].code).toChar()
            }.joinToString("")
        }
    }
}
