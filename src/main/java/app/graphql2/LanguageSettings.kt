package app.graphql2

// A player's languages for the game (GameLanguageAdapter): the preferred one and the game's default.
data class LanguageSettings(
    val preferredLanguage: String,
    val defaultLanguage: String,
)
