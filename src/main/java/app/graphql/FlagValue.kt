package app.graphql

// Read by FlagAdapter2.
data class FlagValue(
    val value: Boolean?,
)
