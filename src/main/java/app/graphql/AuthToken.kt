package app.graphql

// An access token (NameDataAdapter: its one field, token).
data class AuthToken(
    val token: String,
)
