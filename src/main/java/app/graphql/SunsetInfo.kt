package app.graphql

// Read by SunsetWarningAdapter.
data class SunsetInfo(
    val sunsetDate: Any?,
    val displaySunsetWarning: Boolean?,
)
