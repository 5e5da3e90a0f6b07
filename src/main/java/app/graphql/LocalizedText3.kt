package app.graphql

// Read by LocalizedTextAdapter3.
data class LocalizedText3(
    val typename: String,
    val key: kotlin.String,
    val localizedDescription: ValueHolder3?,
)
