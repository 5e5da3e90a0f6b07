/*
 * Requests summary info for the previous occurrence of a named leaderboard. fetch runs a
 * StringQuery under requestUuid, takes the previousOccurrence typename as the status and reads the
 * data from its onNGPLeaderboard fields. It returns OK only for the ObjectTypeSimpleJ typename
 * together with a player count. The companion also holds decodeString, which XORs a string against
 * a key table that all calls share and that is built on first use.
 */
package app.leaderboard3

import app.apollo.ApolloResponseUtils
import app.graphql.StringQuery
import app.graphql.types.ObjectTypeDef30
import app.graphql.types.ObjectTypeSimpleJ
import app.leaderboard.LeaderboardInfoResult
import app.leaderboard.LeaderboardStatus
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import leaderboard.LeaderboardInfoImpl

internal class RequestLeaderboardInfoPrevOccurrence(
    private val userAgent: UserAgent,
    private val requestUuid: String,
    private val leaderboardName: String,
) {

    suspend fun fetch(): LeaderboardInfoResult {
        val query = StringQuery(leaderboardName)

        val response = userAgent.graphQLRepository.execute(query, null, requestUuid = requestUuid)
        val data = response.dataAssertNoErrors

        val traceId = ApolloResponseUtils.traceIdOf(response)
        val previousOccurrence= data.previousOccurrence
        val status = previousOccurrence?.__typename
        // playerCount stays null unless both previousOccurrence and onNGPLeaderboard are present.
        val playerCount = previousOccurrence?.onNGPLeaderboard?.totalPlayerEntries

        return try {
             when {
                status == ObjectTypeSimpleJ.objectType.name -> {
                    // Because playerCount is non-null only when onNGPLeaderboard is non-null, the
                    // !! on it below cannot fail inside this branch.
                    if (previousOccurrence != null && playerCount != null) {
                        LeaderboardInfoResult(
                            LeaderboardInfoImpl(
                                previousOccurrence.onNGPLeaderboard!!.name,
                                playerCount,
                                previousOccurrence.onNGPLeaderboard.recurringState?.recurringStateEntries?.key?.toString(),
                                previousOccurrence.onNGPLeaderboard.recurringState?.recurringStateEntries?.value?.toString(),
                            ),
                            LeaderboardStatus.OK,
                            traceId
                        )
                    } else {
                        // A matching typename with no player count maps to ERROR_UNKNOWN, not to
                        // ERROR_UNKNOWN_LEADERBOARD.
                        LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN, traceId)
                    }
                }
                status == ObjectTypeDef30.type.name -> LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, traceId)
                else -> {
                    // A null status, which comes from a missing previousOccurrence, lands here and
                    // is logged as "null".
                    Log.c(LOG_TAG, "Unknown typename: $status")
                    LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN, traceId)
                }
            }
        } catch (e: ApolloException) {
            Log.c(LOG_TAG, "ApolloException ${e.localizedMessage}")
            // This path returns a null trace id, so callers get no trace id for an ApolloException
            // here.
            LeaderboardInfoResult(null, LeaderboardStatus.ERROR_INTERNAL, null)
        }
    }

    companion object {
        // XORs each char with a lazily built key table
        @JvmStatic
        fun decodeString(inputString: String): String {
            // The table is built on the first call and then reused by every later call. Because
            // xorKeyTable is a public mutable field, setting it to null makes the next call
            // rebuild it.
            if (xorKeyTable == null) {
                // Each key depends on the previous key and on the index, so entries are filled
                // strictly in order from index 0, and the modulo keeps every key within 0..62.
                xorKeyTable = CharArray(32767).also { xorKeys ->
                    var previousXorKey: Int = 3
                    (0..<32767).forEach { currentInt ->
                        previousXorKey = (previousXorKey + (previousXorKey xor currentInt) + 79) % 63
                        xorKeys[currentInt] = previousXorKey.toChar()
                    }
                }
            }
            val keys = xorKeyTable!!

            // Character i is XORed with key i, so the output has the input's length and an empty
            // input gives an empty string. Inputs longer than 32767 chars would make keys[i] run
            // past the table.
            val resultChars = CharArray(inputString.length)
            val inputChars = inputString.toCharArray()

            inputChars.indices.forEach { i ->
                val inputChar = inputChars[i].code
                val xorKey = keys[i].code

                // XOR with the same key undoes itself, so passing the result through decodeString
                // again gives back the input.
                resultChars[i] = (inputChar xor xorKey).toChar()
            }

            return String(resultChars)
        }


        /**
         * All callers share this table, and it stays null until decodeString first runs.
         */
        @JvmField
        var xorKeyTable: CharArray? = null

        private const val LOG_TAG = "nf_leaderboard_RequestLeaderboardInfoPrevOccurrence"
    }
}
