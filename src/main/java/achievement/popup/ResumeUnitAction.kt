/*
 * End callback for the exit animation: it resumes the suspended exit step with Unit, which lets
 * show return.
 */
package achievement.popup

import kotlinx.coroutines.CancellableContinuation

internal class ResumeUnitAction(
    private val continuation: CancellableContinuation<Unit>
) : () -> Unit {
    /**
     * Resumes the continuation with Unit
     */
    fun resumeWithUnit() {
        continuation.resumeWith(Result.success(Unit))
    }

    override operator fun invoke() {
        this.resumeWithUnit()
    }
}
