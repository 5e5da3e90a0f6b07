package app.quarefen

/** Resets the current profile's preferred language on the server. */
fun interface PlayerOperation {
    suspend fun execute(): MutationResult
}
