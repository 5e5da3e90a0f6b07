package app.graphql

// Read by MultiFragmentAdapter.
data class PreferredLanguageResult2(
    val __typename: String,
    val savePreferredLanguageSuccess: LanguageSetting?,
    val preferredLanguageInvalidError: DescriptionHolder2?,
    val savePreferredLanguageError: Description5?,
)
