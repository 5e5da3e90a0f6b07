/*
 * Successful Outcome that wraps a non-null value of type R.
 */
package core

data class Success<R : Any>(
    val value: R
) : Outcome<R>
