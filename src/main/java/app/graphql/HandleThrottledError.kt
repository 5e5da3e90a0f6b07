package app.graphql

/** upiSuggestHandle's NGPPlayer_SuggestHandleThottledError: too many suggestions asked for; `message` (CardQuerySelections). */
data class HandleThrottledError(
    val message: String,
)
