package app.quarefen

/** Sets the current profile's preferred language on the server. */
fun interface LanguageOperation {
    suspend fun execute(language: String): MutationResult
}
