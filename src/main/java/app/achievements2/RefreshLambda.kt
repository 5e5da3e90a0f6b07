/*
 * Invoking it runs the UI agent's refreshAndCheckToEnable for the stored user agent; the coroutine
 * scope argument goes unused.
 */
package app.achievements2

import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope

internal class RefreshLambda internal constructor(
    private val uiAgent: AchievementUiAgentImpl,
    private val userAgent: UserAgent
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        uiAgent.refreshAndCheckToEnable(userAgent)
    }
}
