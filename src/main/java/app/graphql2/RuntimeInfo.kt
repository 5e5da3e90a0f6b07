/*
 * Holds one optional integer, runtimeSec, and nothing else.
 */
package app.graphql2

data class RuntimeInfo(
    val runtimeSec: Int?,
)
