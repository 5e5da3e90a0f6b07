/*
 * Sets the language on the server through ProfileService and turns the result's error into a
 * MutationResult.
 */
package app.quarefen

class LanguageOperationImpl(private val manager: ProfileService) : LanguageOperation {
    override suspend fun execute(language: String): MutationResult {
        val result = manager.setLanguageOnServer(language)
        // A null error counts as success, whatever else the result holds.
        return if (result.error == null) {
            MutationResult.SUCCESS
        } else {
            val error = result.error
            // Error code -7 marks an interrupted operation.
            if (error != null && error.code == -7) MutationResult.INTERRUPT else MutationResult.ERROR
        }
    }
}
