/*
 * Wraps a string as a PlayerId in a Success, or returns Failure(BlankLanguage) when it is empty or
 * whitespace-only.
 */
package app.quarefen

import core.Failure
import core.Outcome
import core.Success

internal object PreferredLanguageParser {
    @JvmStatic
    fun parseLanguage(value: String): Outcome<PlayerId> =
        when {
            value.isBlank() -> Failure(BlankLanguage)
            else -> Success(PlayerId(value))
        }
}
