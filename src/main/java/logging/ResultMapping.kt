package logging

import com.netflix.games.NetflixResult
import core.Failure
import core.Outcome
import core.Success

/** The result with [function] applied to its data; an error result as is. */
fun mapResult(result: NetflixResult<*>?, function: (Any?) -> Any?): NetflixResult<*>? =
    result?.let { if (it.error == null) NetflixResult.withData(function(it.data)) else it }

/** The outcome with [function] applied to its value; a failure as is. */
fun mapResult(outcome: Outcome<*>, function: (Any?) -> Any?): Outcome<*> = when (outcome) {
    is Success<*> -> function(outcome.value)?.let { Success(it) } ?: Failure(IllegalStateException("no value"))
    is Failure<*> -> outcome
}
