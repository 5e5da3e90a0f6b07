package app.graphql2

/** An edge of a PinotEntityConnection ([PagedListAdapter]): its node, the entity and its UI treatment. */
data class ItemData(
    val node: EntityUiWrapper?,
)
