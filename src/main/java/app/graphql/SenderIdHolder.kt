package app.graphql

// Read by NullableValueAdapter2.
data class SenderIdHolder(
    val senderId: String?,
)
