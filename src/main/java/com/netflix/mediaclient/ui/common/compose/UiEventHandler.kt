package com.netflix.mediaclient.ui.common.compose

/** An event a screen's composables send up to the view model that handles them. */
interface UiEvent

/** A client-logging (CL) event a screen's composables report. */
interface ClEvent

fun interface UiEventHandler {
    fun onUiEvent(event: UiEvent)
}

fun interface ClEventHandler {
    fun onClEvent(event: ClEvent)
}

/** Drops every event: for previews and screens shown without a handler. */
class EmptyUiEventHandler : UiEventHandler {
    override fun onUiEvent(event: UiEvent) {}
}

class EmptyClEventHandler : ClEventHandler {
    override fun onClEvent(event: ClEvent) {}
}

/** The events every screen shares. */
sealed interface BaseUiEvent : UiEvent {
    object NavigationBack : BaseUiEvent

    object Refresh : BaseUiEvent

    data class CloseErrorDialog(val uiEventOnClose: UiEvent? = null) : BaseUiEvent
}
