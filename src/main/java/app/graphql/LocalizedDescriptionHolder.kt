package app.graphql

// Read by OptionalWrapperAdapter3.
data class LocalizedDescriptionHolder(
    val localizedDescription: LocalizedStringNode?,
)
