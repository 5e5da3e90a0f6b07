/*
 * Plain holder for one optional display name, with no adapter logic.
 */
package app.graphql2

data class NameValue(
  val displayName: String?
)
