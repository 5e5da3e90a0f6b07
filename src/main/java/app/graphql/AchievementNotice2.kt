package app.graphql

// Read by MessageAdapter.
data class AchievementNotice2(
    val name: String,
    val message: String?,
)
