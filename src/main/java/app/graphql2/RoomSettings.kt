package app.graphql2

// Read by RoomSettingsAdapter.
data class RoomSettings(
    val modes: List<String>?,
    val maximumPlayers: Int?,
    val minimumPlayers: Int?,
    val requiresConnectivity: String?,
    val hasControllerSupport: String?,
)
