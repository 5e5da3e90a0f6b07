package app.games.sections

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Checks if the state is true and invokes the callback.
 */
internal class InvokeWhenTrueSuspend(
    private val callback: Function0<Unit>,
    private val enabledState: State<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once for each invocation, so a later change does not fire the
        // callback.
        if (enabledState.value) {
            callback.invoke()
        }
    }
}
