/*
 * Renders the online-visibility setting screen, where a player picks who can see when they are
 * playing. OnlineVisibilityScreen collects the view model's state flows and passes their current
 * values to the private OnlineVisibilityContent, which adds pull-to-refresh and hands everything
 * to a second content overload. VisibilityOptionList draws one selectable card per setting/option
 * pair through VisibilityOptionCard. visibilityOptions holds the text and icon for each setting in
 * a fixed display order.
 */
package app.friends.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import androidx.compose.ui.platform.testTag
import app.social2.ShowErrorState
import app.social2.SocialViewModel
import app.tokens.TypographyToken
import app.progress.ButtonGroup
import app.progress.IconButtonStyle
import app.tokens.ColorTokens
import app.tokens.ThemeLocals
import com.netflix.hawkins.consumer.icons.HawkinsIconImage as HawkinsIconView
import hawkins.text.HawkinsText
import kotlinx.coroutines.flow.asStateFlow
import java.util.Collections

@Composable
internal fun OnlineVisibilityPreview() {
    // Centers a 56dp ButtonGroup with a 2dp stroke in a box that fills the available space.
    Box(modifier = Modifier.fillMaxSize()) {
        ButtonGroup(modifier = Modifier.size(56.dp).align(Alignment.Center), style = IconButtonStyle.Standard, strokeWidth = 2.dp)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun OnlineVisibilityContent(setting: OnlineVisibilitySetting?, isVisible: Boolean, refreshing: Boolean, isOffline: Boolean, isLoading: Boolean, showError: ShowErrorState, uiEventHandler: UiEventHandler, clEventHandler: ClEventHandler, appView: AppView, modifier: Modifier = Modifier) {
    // The refreshing flag only drives the indicator. Releasing a pull past the threshold sends
    // BaseUiEvent.Refresh to the handler, and the view model then decides whether refreshing turns
    // true.
    val pullRefreshState = rememberPullRefreshState(refreshing, { uiEventHandler.onUiEvent(BaseUiEvent.Refresh) })
    BoxWithConstraints(modifier = modifier.pullRefresh(pullRefreshState)) {
        // Calls the overload that takes pullRefreshState, so it does not recurse into this
        // function. isVisible is passed on as showEmptyState, and showError as uiState.
        OnlineVisibilityContent(refreshing = refreshing, pullRefreshState = pullRefreshState, isOffline = isOffline, isLoading = isLoading, uiState = showError, showEmptyState = isVisible, eventHandler = uiEventHandler, selectedSetting = setting, clEventHandler = clEventHandler, appView = appView)
    }
}

@Composable
private fun VisibilityOptionCard(text: String, desc: String, hawkinsIcon: HawkinsIcon, isSelected: Boolean, modifier: Modifier = Modifier) {
    // Selection inverts the palette. The card background takes the Foreground colour, and the text
    // and icons take ForegroundHighlight.
    val backgroundToken = if (isSelected) Token.Color.Foreground else Token.Color.ButtonSurfaceSecondary
    val contentToken = if (isSelected) Token.Color.ForegroundHighlight else Token.Color.Foreground

    // Clip comes before background so the fill follows the 8dp rounded corners. The two padding
    // calls then inset the content by 10dp top, 12dp bottom and 12dp on each side.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(ColorTokens.resolve(backgroundToken))
            .padding(top = 10.dp, bottom = 12.dp)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text column takes all the width left over after the trailing check icon.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                    // Leading icon
                    HawkinsIconView(
                        icon = hawkinsIcon,
                        contentDescription = "Check",
                        tint = ColorTokens.resolve(contentToken),
                    )
                    Spacer(Modifier.size(10.dp))

                    HawkinsText(
                        text = text,
                        color = contentToken,
                        typography = TypographyToken.BodyStandardHeavy,
                    )

                }

            Spacer(Modifier.size(4.dp))

            HawkinsText(
                text = desc,
                color = contentToken,
            )
        }

        // Trailing check circle for selected state
        HawkinsIconView(
            icon = HawkinsIcon.CircleCheckmarkFill,
            contentDescription = if (isSelected) "Check" else null,
            tint = ColorTokens.resolve(Token.Color.SurfaceSystemSuccess).copy(alpha = if (isSelected) 1f else 0f),
            modifier = Modifier.padding(12.dp),
        )
    }
}

/**
 * linkedMapOf keeps insertion order, so iteration yields ONLY_FRIENDS before ONLY_YOU. The
 * unmodifiable wrapper makes any put or remove through this reference throw. A lookup for a
 * setting not listed here returns null.
 */
internal val visibilityOptions: Map<OnlineVisibilitySetting, VisibilityOption> =
    Collections.unmodifiableMap(
        linkedMapOf(
            OnlineVisibilitySetting.ONLY_FRIENDS to
                VisibilityOption(
                    title = "Only Friends",
                    description = "Your friends can see when you’re playing.",
                    icon = HawkinsIcon.UsersThree,
                ),
            OnlineVisibilitySetting.ONLY_YOU to
                VisibilityOption(
                    title = "Only You",
                    description = "Your friends can’t see when you’re playing, but you might see them in a game.",
                    icon = HawkinsIcon.EyeOff,
                ),
        ),
    )

@Composable
internal fun VisibilityOptionList(selectionCardsData: List<Pair<OnlineVisibilitySetting, VisibilityOption>>, selectedKey: OnlineVisibilitySetting, onSelectKey: (OnlineVisibilitySetting) -> Unit) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Cards appear in the order of the given list. Each pair is destructured into its setting
        // key and its display option.
        selectionCardsData.forEach { (dataKey, visibilityOption) ->
            val isSelected = dataKey == selectedKey
            VisibilityOptionCard(
                text = visibilityOption.title,
                desc = visibilityOption.description,
                hawkinsIcon = visibilityOption.icon,
                isSelected = isSelected,
                modifier =
                    Modifier.padding(horizontal = 12.dp)
                        .selectable(
                            selected = isSelected,
                            role = Role.RadioButton,
                            onClick = { onSelectKey(dataKey) },
                        ),
            )
        }
    }
}

@Composable
fun OnlineVisibilityScreen(viewModel: SocialViewModel, modifier: Modifier = Modifier) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
    // recomposes on each new value. asStateFlow gives a read-only view of the view model's flow.
    val refreshing by viewModel.isRefreshing.asStateFlow().collectAsStateWithLifecycle()
    val isVisible by viewModel.isVisible.asStateFlow().collectAsStateWithLifecycle()
    val isOffline by viewModel.isOffline.asStateFlow().collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.asStateFlow().collectAsStateWithLifecycle()
    val errorState by viewModel.showError.asStateFlow().collectAsStateWithLifecycle()
    // uiState carries the selected OnlineVisibilitySetting and may be null, which matches the
    // nullable setting parameter of OnlineVisibilityContent.
    val setting by viewModel.uiState.asStateFlow().collectAsStateWithLifecycle()
    OnlineVisibilityContent(
        setting = setting,
        isVisible = isVisible,
        refreshing = refreshing,
        isOffline = isOffline,
        isLoading = isLoading,
        showError = errorState,
        uiEventHandler = viewModel.uiEventHandler,
        clEventHandler = viewModel.eventsEmitter,
        appView = viewModel.appView,
        modifier = modifier.testTag("test_tag_online_visibility_screen"),
    )
}
