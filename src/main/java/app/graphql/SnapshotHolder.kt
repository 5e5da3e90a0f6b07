package app.graphql

/** The NGPProgress_SlotConflictError fragment: the slot's `currentSnapshot` on the server (read by SingleObjectAdapter). */
data class SnapshotHolder(
    val currentSnapshot: SnapshotHolder3?,
)
