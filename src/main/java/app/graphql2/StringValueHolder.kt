package app.graphql2

/** A selection of only `__typename`, as StringValueAdapter5 reads it. Its class was lost in the rewrite; nothing reads it yet. */
data class StringValueHolder(val value: String)
