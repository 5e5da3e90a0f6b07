package app.graphql

// Read by SnapshotAdapter.
data class ConflictWrapper(
    val __typename: String,
    val currentSnapshot: SnapshotHolder3,
)
