package app.graphql

// The renewed access token of an NGPAccess (SingleStringAdapter2: its one field, token).
data class LimitsValue(
    val value: String,
)
