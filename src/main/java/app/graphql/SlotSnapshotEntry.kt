package app.graphql

// Read by SnapshotAdapter3.
data class SlotSnapshotEntry(
    val slotClientId: String,
    val snapshot: UserIdHolder,
)
