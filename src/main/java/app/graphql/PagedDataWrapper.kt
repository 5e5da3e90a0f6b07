package app.graphql

import app.graphql2.PagedDataFragment

/** A leaderboard's `currentPlayerEntry`: its __typename and, for an NGPLeaderboard_Entry, the entry (LinkAdapter reads it). */
data class PagedDataWrapper(
    val typename: String,
    val pagedData: PagedDataFragment?,
)
