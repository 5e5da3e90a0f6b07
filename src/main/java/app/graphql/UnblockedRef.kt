/*
 * Wraps one optional unblocked id from a reply.
 */
package app.graphql

data class UnblockedRef(
  val unblockedId: String?
)
