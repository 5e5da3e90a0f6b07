package app.graphql

// Read by RecurringStateAdapter.
data class RecurringEntryInfo(
    val name: String,
    val totalPlayerEntries: Int?,
    val recurringState: RecurringStateWrapper?,
)
