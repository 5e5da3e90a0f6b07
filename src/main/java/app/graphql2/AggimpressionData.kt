package app.graphql2

// Read by OptionalStringAdapter2.
data class AggimpressionData(
    val _text: String?,
)
