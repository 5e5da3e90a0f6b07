package app.blocking

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.social.model.FenbeNo
import hawkins.text.HawkinsText

// The block confirmation sheet's content once the player is loaded (BottomSheetComposables.headerContent).
internal val HeaderContentWrapper: @Composable BoxWithConstraintsScope.(FenbeNo) -> Unit = { fenbeNo ->
    BlockContentAfterRoleCheck()
}

// What a block does, told before the player confirms it. It stands nowhere: written from its caller, with the text the
// block confirmation sheet showed.
@Composable
internal fun BoxWithConstraintsScope.BlockContentAfterRoleCheck() {
    // The same text shows for every player, because the FenbeNo passed in goes unused. The wording
    // must name no one.
    HawkinsText(
        text = "They won’t be able to see you or send you friend requests. They won’t be notified that you blocked them.",
        align = TextAlign.Center,
    )
}
