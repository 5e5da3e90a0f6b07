/*
 * Wraps one optional receiver id from a reply.
 */
package app.graphql

data class ReceiverRef(
  val receiverId: String?
)
