package app.graphql

// Read by StringWithDefaultPairAdapter.
data class ProgressFragment(
    val typename: String,
    val slot: ConflictWrapper?,
    val validationError: Description?,
)
