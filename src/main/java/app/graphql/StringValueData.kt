package app.graphql

// Read by StringValueAdapter4.
data class StringValueData(
    val value: String,
)
