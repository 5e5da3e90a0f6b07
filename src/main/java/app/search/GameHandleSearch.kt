package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.button.ButtonNoIcons
import app.button.ButtonVariant
import app.progress.ButtonGroup
import app.ralsania.ErrorState
import app.ralsania.FenbeNoLoadingResult
import app.ralsania.LoadingState2
import app.ralsania.SuccessState
import app.social.model.FenbeNo
import app.social.ui.FenbeNoButton
import app.textfield.ErrorSupportingText
import app.textfield.HelperSupportingText
import app.textfield.ValidatedTextField
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/** The add-friends search asked for the player of [handle]. */
data class SearchGameHandle(val handle: String) : UiEvent

/**
 * The add-friends screen's search by game handle: the handle's field and its search, then the player found (with
 * its invite button) or the search's error. The first commit's SocialListContent names it but it has no source:
 * written from that caller.
 */
@Composable
fun GameHandleSearch(
    uiEventHandler: UiEventHandler,
    modifier: Modifier = Modifier,
    friendsState: FenbeNoLoadingResult,
) {
    val handle = remember { mutableStateOf("") }
    val search = { if (handle.value.isNotBlank()) uiEventHandler.onUiEvent(SearchGameHandle(handle.value)) }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ValidatedTextField(
                label = "Game handle",
                text = handle.value,
                onTextChange = { handle.value = it },
                modifier = Modifier.weight(1f),
                icon = HawkinsIcon.GameHandle,
                validation = if (friendsState is ErrorState) ErrorSupportingText("No player found") else HelperSupportingText(""),
                placeholder = "Search by game handle",
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { search() }),
            )
            if (friendsState == LoadingState2) {
                ButtonGroup(modifier = Modifier.size(32.dp))
            } else {
                ButtonNoIcons(variant = ButtonVariant.Secondary, text = "Search", onClick = search)
            }
        }
        if (friendsState is SuccessState<*>) {
            (friendsState.data as? FenbeNo)?.let { player ->
                FenbeNoButton(player, null, uiEventHandler, EmptyClEventHandler(), AppView.addFriendsButton)
            }
        }
    }
}
