/*
 * Clears the current focus, such as a text field's, whenever the user taps inside the
 * pointer-input area passed to invoke.
 */
package app.blocking

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class TapClearFocus(private val focusManager: FocusManager) {
    /**
     * Suspends while tap detection runs, so call it from a pointer-input block.
     */
    suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { offset ->
            clearFocusOnTap(focusManager, offset)
        })
    }

    companion object {
        /**
         * The offset is unused, so every tap clears focus wherever it lands.
         */
        private fun clearFocusOnTap(focusManager: FocusManager, offset: Offset) {
            focusManager.clearFocus()
        }
    }
}
