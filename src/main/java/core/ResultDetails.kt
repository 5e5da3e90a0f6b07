/*
 * Pairs a NetflixResult with an optional message, and is covariant in T.
 */
package core

import com.netflix.games.NetflixResult

data class ResultDetails<out T>(val result: NetflixResult<T>, val message: String?)
