/*
 * End callback for the enter animation: it resumes the enter step with its start offset, which
 * show then reuses as the exit target.
 */
package achievement.popup

import kotlinx.coroutines.CancellableContinuation

internal class ResumeWithValueAction(
    private val continuation: CancellableContinuation<Int>,
    private val enterY: Int
) : () -> Unit {
    /**
     * Resumes the continuation with a value
     */
    fun resumeWithValue() {
        continuation.resumeWith(Result.success(enterY))
    }

    override operator fun invoke() {
        this.resumeWithValue()
    }
}
