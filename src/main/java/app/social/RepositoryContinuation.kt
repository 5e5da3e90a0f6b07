/*
 * Resuming returns the repository's fetchGamePresence value; the passed result plays no part.
 */
package app.social

internal class RepositoryContinuation (
  private val repository: SocialUiAgentImpl
) {
  suspend fun invokeSuspend(result: Any?): Any? {
    return repository.fetchGamePresence()
  }
}
