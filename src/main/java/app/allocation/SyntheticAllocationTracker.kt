package app.allocation

import android.content.Context
import android.os.Build
import com.apollographql.apollo3.api.Optional
import com.netflix.cl.Logger
import com.netflix.cl.model.context.TestAllocations
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.AppInfoUtils
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.graphql.GenericMutation
import app.graphql.TestCell
import app.graphql.types.FourOptionalInput
import app.graphql.types.PlayerSelectionSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A utility class for tracking synthetic allocations in the application.
 *
 * This class is responsible for fetching synthetic allocations from a GraphQL repository,
 * processing them, and logging the relevant data. It also provides static helper methods
 * for retrieving app-specific information, such as installation time and update time.
 *
 * @property context The application context, used for retrieving app update information
 * and storing the last recorded update time.
 * @property graphQLRepository The GraphQL repository instance for executing requests.
 * @property allocationLogger A function responsible for logging the fetched allocations.
 * Defaults to [logAllocations].
 * @property appInstallTimeProvider A function that provides the app installation time.
 * Defaults to a function that retrieves the install time using [getAppInstallTime].
 * @property appUpdateTimeProvider A function that provides the app update time.
 * Defaults to a function that retrieves the update time using [getAppUpdateTime].
 * @property lastAppUpdateTimeProvider A function that provides the last recorded app update time.
 * Defaults to a function that retrieves the last update time using [getLastAppUpdateTime].
 */
class SyntheticAllocationTracker(
    private val context: Context,
    private val graphQLRepository: GraphQLRepository,
    private val allocationLogger: (List<TestCell>) -> Unit = ::logAllocations,
    private val appInstallTimeProvider: () -> Long =
        { getAppInstallTime(context) },
    private val appUpdateTimeProvider: () -> Long =
        { getAppUpdateTime(context) },
    private val lastAppUpdateTimeProvider: () -> Long =
        { getLastAppUpdateTime(context) },
) {
    // Package info and preference reads and writes happen here, so the work runs on the IO
    // dispatcher.
    suspend fun fetchAllocations() = withContext(Dispatchers.IO) {
        try {
            Log.debug(TAG, "Starting synthetic allocation.")

            val variables = GenericMutation(
                input = FourOptionalInput(
                    first = Optional.Present(
                        AppInfoUtils.getPackageInfo(context)
                            ?.let {
                                // When package info is null, an explicit null is sent rather than
                                // an absent field.
                                it.versionName + " " + it.versionCode
                            }
                    ),
                    second = Optional.Present(classifyAppUpdate()),
                    third = Optional.Present(Build.VERSION.RELEASE), // osVersion
                    fourth = Optional.Present("1.5.0"),
                ),
            )

            // dataAssertNoErrors throws on GraphQL errors; the catch below logs them, so callers
            // never see an exception.
            val result = graphQLRepository.execute(variables).dataAssertNoErrors

            // A null list skips logging. An empty list still adds an empty JSON object.
            result.allocateSyntheticTests?.let { allocationLogger(it) }

            Log.debug(TAG, "Synthetic Allocations Fetch - End")
        } catch (e: Throwable) {
            Log.error(TAG, "Failed to fetch Synthetic Allocations.", e)
        }
    }

    companion object {
        private fun getAppInstallTime(context: Context): Long {
            return AppInfoUtils.getInstallTime(context)
        }

        private fun getAppUpdateTime(context: Context): Long {
            return AppInfoUtils.getUpdateTime(context)
        }

        private fun getLastAppUpdateTime(context: Context): Long {
            return StringPrefs.getLong(context, LAST_APP_UPDATE_TIME_KEY, 0L)
        }

        // Maps each test id to its cell and adds the result to the logging context
        private fun logAllocations(allocations: List<TestCell>) {
            // For duplicate test ids, mapOf keeps the last cell.
            Logger.addContext(
                TestAllocations(
                    JSONObject(mapOf(*(allocations.map { it.testId.toString() to it.cell }.toTypedArray()))),
                ),
            )
        }

        /**
         * Determines whether the app is:
         * - A new install
         * - Updated since the last recorded update time
         * - Not updated since the last recorded update time
         *
         * This method compares the app's installation time, last recorded update time,
         * and the latest update time to classify the type of update. The latest update
         * time is stored as the new recorded update time.
         *
         * @return A [PlayerSelectionSet] value indicating:
         *         - [PlayerSelectionSet.NEW_INSTALL]: This is a new install.
         *         - [PlayerSelectionSet.UPDATE]: This is an update.
         *         - [PlayerSelectionSet.NO_UPDATE]: No newer update than the recorded one.
         */
        private fun SyntheticAllocationTracker.classifyAppUpdate(): PlayerSelectionSet {
            val installTime = appInstallTimeProvider()
            val currentUpdateTime = appUpdateTimeProvider()
            // The stored time must be read before it is overwritten below.
            val lastAppUpdateTime = lastAppUpdateTimeProvider()

            // Stored before classifying, so a second call with the same update time yields
            // NO_UPDATE.
            StringPrefs.putLong(context, LAST_APP_UPDATE_TIME_KEY, currentUpdateTime)

            return when {
                // A stored value of 0 means nothing was recorded yet. With install = update = 1000
                // and stored 0, this is NEW_INSTALL. On the next run stored is 1000, giving
                // NO_UPDATE. After an update to 2000, it gives UPDATE. With stored 0 but update
                // differing from install, it also gives UPDATE.
                currentUpdateTime == installTime && lastAppUpdateTime <= 0 -> PlayerSelectionSet.NEW_INSTALL
                currentUpdateTime > lastAppUpdateTime -> PlayerSelectionSet.UPDATE
                else -> PlayerSelectionSet.NO_UPDATE
            }
        }

        private const val LAST_APP_UPDATE_TIME_KEY = "last_app_update_time"
        private const val TAG = "DoSyntheticAllocation"
    }
}
