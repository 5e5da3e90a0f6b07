package app.graphql2

/** A fragment's `{ id }` as DetailCAdapter reads it. Its class was lost in the rewrite; nothing reads it yet. */
data class DetailC(val id: String)
