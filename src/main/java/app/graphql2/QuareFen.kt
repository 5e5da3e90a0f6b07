package app.graphql2

// Read by OptionalIdPairAdapter.
data class QuareFen(
    val gameId: String?,
    val gameUnifiedEntityId: String?,
)
