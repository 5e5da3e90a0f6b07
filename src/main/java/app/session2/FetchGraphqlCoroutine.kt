/*
 * Fetches release information through GraphqlFetchRequest and maps its releaseStatus to a result
 * value for the caller. The companion's initializer fills the log strings before execute can read
 * them, and any failure in the fetch or the cast is logged and reduced to the default result.
 */
package app.session2

import app.graphql.ReleaseStatusInfo
import app.graphql.types.ReleaseStatus
import app.request.GraphqlFetchRequest
import status.AppGlobals
import status.ErrorResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.unity3d.player.UnityPlayerActivity

class FetchGraphqlCoroutine(private val manager: CloudAgent) {

    /**
     * Returns AppGlobals.RESULT_LIMITED_TEST for LIMITED_TEST, ErrorResult(StatusCode.K0) for
     * INVALID_VERSION, and AppGlobals.RESULT_DEFAULT for every other status, for a null response
     * and for any thrown Throwable.
     */
    suspend fun execute(): Any? {
        return try {
            Log.a(logTag, startMessage)
            val request = GraphqlFetchRequest(manager.graphQLRepository)
            // The cast throws if fetch returns a non-null object of another type, and that
            // exception lands in the catch below.
            val release = request.fetch() as ReleaseStatusInfo?
            val status = release?.releaseStatus
            // When the response or its status is null, this logs the prefix followed by the text
            // null.
            Log.a(logTag, prefix + status?.name)
            when (status) {
                ReleaseStatus.ACTIVE -> AppGlobals.RESULT_DEFAULT
                ReleaseStatus.LIMITED_TEST -> AppGlobals.RESULT_LIMITED_TEST
                ReleaseStatus.INVALID_VERSION -> ErrorResult(StatusCode.K0)
                // Listing every remaining constant and null keeps this when exhaustive as the
                // try's value, so a new ReleaseStatus constant will need a branch here.
                ReleaseStatus.BETA,
                ReleaseStatus.INTERNAL,
                ReleaseStatus.PRELAUNCH,
                ReleaseStatus.PUBLIC,
                ReleaseStatus.__UNKNOWN_VALUE,
                null -> AppGlobals.RESULT_DEFAULT
            }
        } catch (e: Throwable) {
            Log.b(logTag, errorMessage, arrayOf(e))
            AppGlobals.RESULT_DEFAULT
        }
    }

    companion object {
        @JvmStatic
        lateinit var errorMessage: String

        @JvmStatic
        lateinit var startMessage: String

        @JvmStatic
        lateinit var invalidStateMessage: String

        @JvmStatic
        lateinit var logTag: String

        @JvmStatic
        lateinit var prefix: String

        /**
         * Each call reassigns all five strings; passing true runs a false pass first and then
         * assigns them again, ending with the same values.
         */
        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            errorMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "3015180321296E3B02460A0E372928652523263B763C213A21313E3A2A3539280F67380223134A"
                )
            )
            startMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "3011050C2C2420284D010D06266A2133232B273F34343B323C247F312D3F3F72"
                )
            )
            invalidStateMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "15151D036439216F4A1409183627256262202E38392F327B6F34312E2C32357B563038182D5C070422262E37180414"
                )
            )
            logTag = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "18122E0C2B2328260A390D0C262434"
                )
            )
            prefix = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "24111D0A253E2B6F1E120D1F36397A65"
                )
            )
        }

        init {
            initStrings(false)
        }
    }
}
