/*
 * Wraps one nullable string value.
 */
package app.graphql

data class ValueHolder2(
  val value: String?
)
