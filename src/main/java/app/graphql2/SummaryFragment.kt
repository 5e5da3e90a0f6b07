package app.graphql2

import app.graphql.Flag

// Read by ContentSummaryAdapter.
data class SummaryFragment(
    val title: String?,
    val author: ReadMarkTimes?,
    val contributor: Flag?,
)
