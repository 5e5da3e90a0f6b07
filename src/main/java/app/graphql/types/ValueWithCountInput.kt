package app.graphql.types

/** One stat record of SubmitStatsBatch's statsArray: the stat's name, its value and the record's idempotent key. */
data class ValueWithCountInput(
    val name: String,
    val count: Int,
    val label: String,
)
