package app.graphql

/** `ngpPlayer_resetPreferredLanguage` (UnionFieldSelections2): the reset's success or error fragment. */
data class PreferredLanguageResult(
    val __typename: String,
    val onNGPPlayer_ResetPreferredLanguageSuccess: PreferredLanguage?,
    val onNGPPlayer_ResetPreferredLanguageError: TextSummary?,
)
