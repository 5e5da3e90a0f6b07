package app.graphql2


// Read by ContentSummaryAdapter.
data class SummaryFragment(
    val title: String,
    val author: ReadMarkTimes?,
    val contributor: LockedState?,
)
