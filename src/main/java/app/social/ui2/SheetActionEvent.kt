package app.social.ui2

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** The UI events of the social sheet (send, accept, decline, block, unblock, report, remove): a screen's UiEvent. */
interface SheetActionEvent : UiEvent
