package app.social.ui2

/**
 * The player's sheet closed (swiped away, closed, or after an action's success): the flow ends with it if
 * [endOfFlow], and [uiEvent] is what closed it (the action's request), if anything.
 * The first commit's showFenbeNoLoading names it but it has no source: written from there.
 */
data class FlowEndEvent(
    val endOfFlow: Boolean,
    val uiEvent: SheetActionEvent? = null,
) : SheetActionEvent
