/*
 * Wraps one description string, which may be null.
 */
package app.graphql

data class Description2(
  val description: String?,
)
