/*
 * Runs fetchGameLanguage on ProfileService and maps its error to a MutationResult, with a null
 * error meaning success.
 */
package app.quarefen

class PlayerOperationImpl(private val manager: ProfileService) : PlayerOperation {
    override suspend fun execute(): MutationResult {
        val result = manager.fetchGameLanguage()
        return if (result.error == null) {
            MutationResult.SUCCESS
        } else {
            val error = result.error
            // Error code -7 marks an interrupted operation.
            if (error != null && error.code == -7) MutationResult.INTERRUPT else MutationResult.ERROR
        }
    }
}
