package app.social.ui2

/** The sheet's and the blocked-players screen's unblock click for [playerId]. */
data class PlayerBypassState(
    val playerId: String,
) : SheetActionEvent
