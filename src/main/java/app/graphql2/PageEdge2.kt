package app.graphql2

/** An edge of a section's entities ([PageConnection], read by NodeAdapter2): its cursor and node. Lost; written. */
data class PageEdge2(val cursor: String, val node: PinotAppIconEntity?)
