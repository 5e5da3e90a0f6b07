package logging

import com.netflix.games.NetflixResult
import core.Failure
import core.Outcome

/**
 * An SDK API client (profiles, notifications ...): it logs each call under its name, and the failures of the results
 * it hands on.
 */
interface ApiClient {
    val logger: LogSink

    fun getClientName(): String

    fun log(message: String) = logger.log(getClientName(), message)

    fun logEntry(message: String) = log(message)

    fun logFailure(message: String) = logger.logError(getClientName(), message)

    /** The outcome as is; a failure is logged. */
    fun <T> Outcome<T>.mapResult(): Outcome<T> = also { if (it is Failure<*>) logFailure("failed: ${it.error}") }

    /** The result as is; an error is logged. */
    fun <T> transformResult(result: NetflixResult<T>): NetflixResult<T> =
        result.also { it.error?.let { error -> logFailure("failed: $error") } }
}
