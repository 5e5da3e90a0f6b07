/*
 * Fetches release information the same way as FetchGraphqlCoroutine but keeps only its game
 * summary, caching it on the manager and returning it. The companion's initializer sets the log
 * strings, and logTag is built from the same input as in the other session2 coroutines, so they
 * all log under one tag.
 */
package app.session2

import app.graphql.GameSummary
import app.graphql.ReleaseStatusInfo
import app.request.GraphqlFetchRequest
import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity

class FetchSessionCoroutine(private val manager: CloudAgent) {

    suspend fun execute(): GameSummary? {
        return try {
            Log.a(logTag, startMessage)
            val request = GraphqlFetchRequest(manager.graphQLRepository)
            val release = request.fetch() as ReleaseStatusInfo?
            val result = release?.game
            // The cache is overwritten even when the response or its game is null, so a successful
            // empty fetch clears an earlier summary.
            manager.cachedAccount = result
            result
        } catch (e: Throwable) {
            Log.b(logTag, errorMessage, arrayOf(e))
            // A failed fetch or cast skips the assignment above, leaving cachedAccount with its
            // earlier value while the caller gets null.
            null
        }
    }

    companion object {
        @JvmStatic
        lateinit var startMessage: String

        @JvmStatic
        lateinit var invalidStateMessage: String

        @JvmStatic
        lateinit var errorMessage: String

        @JvmStatic
        lateinit var logTag: String

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            startMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "3011050C2C2420284D010D06266A292B242D65"
                )
            )
            invalidStateMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "15151D036439216F4A1409183627256262202E38392F327B6F34312E2C32357B563038182D5C070422262E37180414"
                )
            )
            errorMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "3015180321296E3B02460A0E372928652523263B7634393D2773"
                )
            )
            logTag = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "18122E0C2B2328260A390D0C262434"
                )
            )
        }

        init {
            initStrings(false)
        }
    }
}
