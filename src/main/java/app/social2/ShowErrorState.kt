/*
 * Immutable UI state saying whether an error is shown, with an optional error code and an event
 * for closing it.
 */
package app.social2

import com.netflix.mediaclient.ui.common.compose.UiEvent

data class ShowErrorState(
    val showError: Boolean,
    val errorCode: Int? = null,
    val uiEventOnClose: UiEvent? = null
) {
    override fun toString(): String =
        "ShowError(showError=$showError, errorCode=$errorCode, uiEventOnClose=$uiEventOnClose)"
}
