package app.graphql

// A localized message (LabelAdapter: its one field, value), as a LoginFailure carries it.
data class LabelHolder(
    val value: String?,
)
