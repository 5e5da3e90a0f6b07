/*
 * Failed Outcome that holds a non-null error of any type.
 */
package core

data class Failure<E : Any>(
    val error: E
) : Outcome<Nothing>
