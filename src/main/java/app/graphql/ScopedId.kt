package app.graphql

import app.graphql.types.KindEnum

// Read by ScopedValueAdapter.
data class ScopedId(
    val id: String,
    val scope: KindEnum,
)
