/*
 * Pairs a slot's client id with its latest snapshot id.
 */
package app.graphql

data class SlotSnapshot2(
  val slotClientId: String,
  val lastSnapshotId: String
)
