package app.quarefen

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.NetflixPrefs
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

/**
 * Holds at most one queued language change, persisted in prefs under a per-profile key and retried
 * on this scope.
 */
internal class OfflineLanguageRequestProcessor(
    private val netflixPrefs: NetflixPrefs,
    private val userAgent: UserAgent,
    private val resetPreferredLanguageFunction: PlayerOperation,
    private val setPreferredLanguageFunction: LanguageOperation,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val maxAttempts: Int = 5,
    private val retryDelayMs: Long = 30_000L,
) : CoroutineScope{

    /**
     * A reference to a queued mutation (if one exists)
     */
    val pendingMutation: AtomicReference<PendingLanguageMutation?> =
        AtomicReference(loadPendingMutation())

    /**
     * Prevents multiple attempts to repeatedly execute mutations
     */
    val mutex = Mutex()

    /**
     * Processes existing mutations in the queue
     */
    suspend fun processQueuedRequests() {
        Log.a("ProfileServiceImpl", "Starting to process queued language requests.")

        val pending = pendingMutation.get()
        val language = pending?.language

        // An empty language means reset to the default. Any other value is set as given. A null
        // language means nothing is queued.
        when (language) {
            null -> Log.a(
                TAG,
                "No queued mutation to process",
            )
            "" -> retryMutation(pending) {
                resetPreferredLanguageFunction.execute()
            }

            else -> retryMutation(pending) { mutation ->
                setPreferredLanguageFunction.execute(mutation.language)
            }
        }
    }

    /**
     * Retries the provided mutation if valid
     *
     * @param mutation The mutation to retry
     * @param operation The mutation handler responsible for processing the mutation
     */
    suspend fun retryMutation(
        mutation: PendingLanguageMutation?,
        operation: suspend (PendingLanguageMutation) -> MutationResult,
    ) {
        if (mutation == null) {
            Log.a(
                TAG,
                "No mutation to process",
            )
            return
        }

        // Attempts start at 1, so backoff grows linearly. With the defaults, failures wait 30s,
        // 60s, 90s, 120s, then 150s. The fifth failure still waits before the loop ends.
        var attempts = 1

        while (attempts <= maxAttempts) {
            // Stop when a different mutation has been queued in the meantime
            if (mutation != pendingMutation.get()) {
                Log.a(
                    TAG,
                    "Mutation has changed, aborting retries",
                )
                return
            }

            // Let's make sure the user didn't leave the profile for which we'd have a
            // queued request
            if (mutation.profileGuid != userAgent.getCurrentProfileGuid()) {
                Log.a(
                    TAG,
                    "Profile has changed, clearing queued mutation",
                )
                // Clears the stored entry of the mutation's own profile, not the profile now
                // current.
                clearPendingMutation(mutation.profileGuid)
                return
            }

            when (operation(mutation)) {
                MutationResult.SUCCESS -> {
                    Log.a(
                        TAG,
                        "Mutation was successful, finishing retries",
                    )
                    clearPendingMutation(mutation.profileGuid)
                    return
                }

                // The mutation stays queued and persisted so a later run can pick it up.
                MutationResult.INTERRUPT -> {
                    Log.a(
                        TAG,
                        "Mutation was interrupted. The queue will be processed at a later time.",
                    )
                    return
                }

                MutationResult.ERROR -> {
                    delay(attempts * retryDelayMs)
                }
            }

            attempts++
        }

        // Only clear if nothing newer was queued meanwhile, so a fresh request is not dropped.
        if (mutation == pendingMutation.get()) {
            clearPendingMutation(mutation.profileGuid)
        }
        Log.c(
            TAG,
            "Failed to execute mutation after $maxAttempts attempts",
        )
    }

    /**
     * Attempts to load an existing mutation if one exists for the current profile
     */
    fun loadPendingMutation(): PendingLanguageMutation? {
        // Without a current profile there is no key to read, so nothing is loaded.
        val profileGuid = userAgent.getCurrentProfileGuid() ?: return null
        // For example, profile guid "abc" gives key "languageSetTo_abc".
        val keyName = "${PREF_LANGUAGE_SET_TO}_$profileGuid"
        val language = netflixPrefs.getString(keyName, null) ?: return null

        return PendingLanguageMutation(language, profileGuid)
    }

    /**
     * Persists the provided mutation for its profile
     *
     * @param mutation the existing mutation referenced by the profile
     */
    fun savePendingMutation(mutation: PendingLanguageMutation) {
        netflixPrefs.putString("${PREF_LANGUAGE_SET_TO}_${mutation.profileGuid}", mutation.language)
        netflixPrefs.save()
    }

    /**
     * Clears the queued mutation and its persisted entry
     *
     * @param profileGuid the profile to clear a queued mutation for
     */
    fun clearPendingMutation(profileGuid: String) {
        // Resets the in-memory mutation whichever profile is passed, then removes that profile's
        // stored entry.
        pendingMutation.set(null)
        netflixPrefs.remove("${PREF_LANGUAGE_SET_TO}_$profileGuid")
        netflixPrefs.save()
    }

    companion object {
        private const val TAG = "OfflineLanguageRequestProcessor"
        private const val PREF_LANGUAGE_SET_TO = "languageSetTo"
    }
}
