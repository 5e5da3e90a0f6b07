/*
 * Defines a Compose preview lambda that matches BlockedPlayersPreview in every argument except the
 * list, which is emptyPlayers: one MyFriend section with no items. All flags except isInitialized
 * are false, and both confirmation sheets are Pair(AppView.UNKNOWN, IdleState).
 */
package app.friends.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.social2.ShowErrorState
import app.ralsania.IdleState
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import kotlinx.collections.immutable.persistentMapOf

internal val EmptyBlockedPlayersPreview: @Composable (Theme) -> Unit = {
    BlockedPlayersContent(
        false,
        false,
        false,
        true,
        ShowErrorState(false),
        emptyPlayers,
        EmptyUiEventHandler(),
        EmptyClEventHandler(),
        AppView.gameSocialInGamePlayerCard,
        IdleState,
        Pair(AppView.UNKNOWN, IdleState),
        Pair(AppView.UNKNOWN, IdleState),
        persistentMapOf(),
        Modifier.fillMaxSize(),
    )
}
