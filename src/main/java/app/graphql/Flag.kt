package app.graphql

// Read by FlagAdapter.
data class Flag(
    val flag: Boolean?,
)
