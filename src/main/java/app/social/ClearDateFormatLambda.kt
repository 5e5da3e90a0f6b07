package app.social

import com.netflix.games.social.SocialUtil
import kotlinx.coroutines.CoroutineScope

internal class ClearDateFormatLambda(private val repository: SocialUiAgentImpl) {
  /**
   * Returns nothing; each call only reads SocialUtil.rfc3339Format again.
   */
  suspend operator fun invoke(scope: CoroutineScope) {
    // Only reads the shared date format, which makes sure its holder is initialized.
    SocialUtil.rfc3339Format
  }
}
