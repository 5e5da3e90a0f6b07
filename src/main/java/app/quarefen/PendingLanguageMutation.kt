package app.quarefen

/** A preferred-language change of a profile waiting for the network: [language] "" is a reset to the game's default. */
data class PendingLanguageMutation(val language: String, val profileGuid: String)
