package app.social.ui2

/**
 * The block confirmation sheet's "Block" click on [playerId]. The sheet (GameSocialScreen's FenbeNoPairLoading)
 * stands nowhere in the first commit, and with it its events: written with it.
 */
data class BlockPlayerConfirmed(
    val playerId: String,
) : SheetActionEvent
