package app.social.ui2

/**
 * The block confirmation sheet closed: the flow ends with it if [endOfFlow], else [uiEventAfterDismiss] follows
 * (cancel goes back to the player's sheet), as the report sheet's [FlowEndEvent2]. Written with the sheet.
 */
data class BlockConfirmationDismiss(
    val endOfFlow: Boolean,
    val uiEventAfterDismiss: SheetActionEvent? = null,
) : SheetActionEvent
