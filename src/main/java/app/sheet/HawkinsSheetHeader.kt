package app.sheet

/**
 * Data class to represent a header within a list.
 */
public data class HawkinsSheetHeader(
	val text: String,
	val textAlignment: TextAlignment,
)
