/*
 * Shows a full-height modal bottom sheet of profile and support actions, and each button forwards
 * one MenuUiEvent to the supplied UiEventHandler. ProfileSettingsSheet opens the sheet and picks
 * the game-handle label from the profile. Content then compares the available width and height to
 * choose between two layouts. Both layouts reuse ProfileSettingsItems for the title row and
 * buttons and add the AboutGame block, either inside the scroll or pinned below it. The close
 * button and the sheet's own dismiss request both end in the caller's onDismiss.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.menu2

import app.tokens.ColorTokens
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonVariant
import app.button.Button
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.AboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ButtonFullForSheet
import com.netflix.mediaclient.util.ModifierExtensions
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import hawkins.text.HawkinsText
import app.tokens.TypographyToken

const val TEST_TAG_PROFILE_SETTINGS_SHEET = "test_tag_profile_settings_sheet"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME = "test_tag_profile_settings_sheet_about_game"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ACCOUNT_BUTTON = "test_tag_profile_settings_sheet_account_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_BLOCKED_PLAYERS_BUTTON = "test_tag_profile_settings_sheet_blocked_players_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_CLOSE_BUTTON = "test_tag_profile_settings_sheet_close_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_COMMUNITY_GUIDELINES_BUTTON = "test_tag_profile_settings_sheet_community_guidelines_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_GAME_HANDLE_BUTTON = "test_tag_profile_settings_sheet_game_handle_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_HELP_BUTTON = "test_tag_profile_settings_sheet_help_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ONLINE_VISIBILITY_BUTTON = "test_tag_profile_settings_sheet_online_visibility_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SIGN_OUT_BUTTON = "test_tag_profile_settings_sheet_sign_out_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SUPPORT_TITLE = "test_tag_profile_settings_sheet_support_title"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SWITCH_PROFILE_BUTTON = "test_tag_profile_settings_sheet_switch_profile_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_TITLE = "test_tag_profile_settings_sheet_title"

/**
 * Private tags and button labels, each computed once when the file's top-level properties
 * initialize and then shared by every composition. The tags are applied through
 * ModifierExtensions.withTag, and the two values named as text are shown as visible button labels.
 */
private val accountButtonTag = decodeString("")
private val switchProfileButtonTag = decodeString("")
private val helpButtonTag = decodeString("")
private val blockedPlayersButtonText = decodeString("")
private val signOutButtonTag = decodeString("")
private val sheetTag = decodeString("")
private val onlineVisibilityButtonTag = decodeString("")
private val closeButtonTag = decodeString("")
private val aboutGameTag = decodeString("")
private val titleTag = decodeString("")
private val gameHandleButtonTag = decodeString("")
private val onlineVisibilityButtonText = decodeString("")
private val supportTitleTag = decodeString("")
private val communityGuidelinesButtonTag = decodeString("")
private val blockedPlayersButtonTag = decodeString("")

@Composable
fun ProfileSettingsSheet(
    profile: UserProfile?,
    aboutGame: MenuAboutGame?,
    uiEventHandler: UiEventHandler,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, and
    // hide() animates it fully away rather than stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // onDismissRequest covers swipe-down and outside taps, while the close button in
    // ProfileSettingsItems calls onDismiss itself. With dragHandle set to null, no handle is drawn
    // above the content.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = ModifierExtensions.withTag(modifier, sheetTag),
        sheetState = sheetState,
        dragHandle = null,
    ) {
        // A null profile and a null handle both give null here, so either case falls through to
        // the create label below.
        val fullHandle = profile?.fullHandle
        // For example, a profile whose fullHandle is "" also gets the create text, because
        // isNullOrEmpty treats empty like null. Only a non-empty handle gets the manage text.
        val gameHandleButtonText = stringResource(
            if (!fullHandle.isNullOrEmpty()) {
                R.string.menu_manage_game_handle_button
            } else {
                R.string.menu_create_game_handle_button
            }
        )
        // The label is resolved here and passed down as a plain String, so ProfileSettingsItems
        // does not need the profile.
        Content(uiEventHandler, gameHandleButtonText, aboutGame, sheetState, onDismiss)
    }
}

@Composable
fun Content(
    uiEventHandler: UiEventHandler,
    gameHandleButtonText: String,
    aboutGame: MenuAboutGame?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // The scope belongs to this composition. If Content leaves composition while hide() is
    // running, the job is cancelled, and the close button's completion handler still calls
    // onDismiss.
    val coroutineScope = rememberCoroutineScope()
    BoxWithConstraints(
        modifier = Modifier.background(ColorTokens.resolve(Token.Color.Surface)).fillMaxSize()
    ) {
        // Wide layouts scroll everything together; tall ones keep the game info pinned at the bottom.
        if (maxWidth > maxHeight) {
            ScrollingSheetContent(sheetState, coroutineScope, onDismiss, uiEventHandler, gameHandleButtonText, aboutGame)
        } else {
            // Equal width and height also land here, because the test above is a strict
            // greater-than.
            PinnedAboutGameSheetContent(sheetState, coroutineScope, onDismiss, uiEventHandler, gameHandleButtonText, aboutGame)
        }
    }
}

@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    // Marking the text as a heading lets screen readers jump between the two section titles. The
    // padding is applied after the semantics, so the semantics node covers the padded area.
    HawkinsText(
        text,
        modifier.semantics { heading() }.padding(16.dp),
        Token.Color.Foreground,
        typography = TypographyToken.SubheaderStandardHeavy,
    )
}

@Composable
fun ProfileSettingsItems(
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    uiEventHandler: UiEventHandler,
    gameHandleButtonText: String,
) {
    // The weight(1f) on the title takes all leftover width in the row, which pushes the close
    // button to the trailing edge.
    Row(verticalAlignment = Alignment.CenterVertically) {
        SectionTitle(
            stringResource(R.string.g2g_discovery_profile_settings_section_title),
            ModifierExtensions.withTag(Modifier, titleTag).weight(1f),
        )
        // The string is resolved here because stringResource is composable and cannot be called
        // inside the non-composable semantics lambda below. Screen readers read this label for the
        // close button.
        val closeDescription = stringResource(R.string.accessibility_close_button_description)
        // hide() suspends until the slide-out animation ends, and invokeOnCompletion calls
        // onDismiss only after that. The sheet therefore animates away before the caller removes
        // it. The handler also runs if the job is cancelled or fails, so onDismiss is still
        // reached in those cases.
        Button(
            ButtonVariant.Tertiary,
            onClick = { coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
            HawkinsIcon.Close,
            null,
            ModifierExtensions.withTag(Modifier.padding(16.dp), closeButtonTag).semantics { contentDescription = closeDescription },
            size = ButtonSize.Medium,
        )
    }
    // Like every button in this list, this one only forwards an event and does not hide or dismiss
    // the sheet. Closing after an action is up to whoever handles the event.
    ButtonFullForSheet(
        onlineVisibilityButtonText,
        HawkinsIcon.OnlineVisibility,
        ModifierExtensions.withTag(Modifier, onlineVisibilityButtonTag),
    ) {
        uiEventHandler.onUiEvent(MenuUiEvent.OpenOnlineVisibility)
    }
    ButtonFullForSheet(
        gameHandleButtonText,
        HawkinsIcon.GameHandle,
        ModifierExtensions.withTag(Modifier, gameHandleButtonTag),
    ) {
        uiEventHandler.onUiEvent(MenuUiEvent.OpenGameHandle)
    }
    ButtonFullForSheet(
        stringResource(R.string.g2g_discovery_switch_profile),
        HawkinsIcon.SwitchProfile,
        ModifierExtensions.withTag(Modifier, switchProfileButtonTag),
    ) {
        uiEventHandler.onUiEvent(MenuUiEvent.OpenProfileSelector)
    }
    // A fixed 30dp gap separates the profile group from the support group that follows.
    Spacer(Modifier.height(30.dp))
    SectionTitle(
        stringResource(R.string.g2g_discovery_support_section_title),
        ModifierExtensions.withTag(Modifier, supportTitleTag),
    )
    ButtonFullForSheet(
        stringResource(R.string.g2g_discovery_account),
        HawkinsIcon.Account,
        ModifierExtensions.withTag(Modifier, accountButtonTag),
    ) {
        uiEventHandler.onUiEvent(MenuUiEvent.OpenAccountSettings)
    }
    ButtonFullForSheet(
        blockedPlayersButtonText,
        HawkinsIcon.BlockedPlayers,
        ModifierExtensions.withTag(Modifier, blockedPlayersButtonTag),
    ) {
        uiEventHandler.onUiEvent(MenuUiEvent.OpenBlockedPlayers)
    }
    ButtonFullForSheet(
        stringResource(R.string.g2g_discovery_game_community_guidelines),
        HawkinsIcon.CommunityGuidelines,
        ModifierExtensions.withTag(Modifier, communityGuidelinesButtonTag),
    ) {
        uiEventHandler.onUiEvent(MenuUiEvent.OpenCommunityGuidelines)
    }
    ButtonFullForSheet(
        stringResource(R.string.g2g_discovery_help),
        HawkinsIcon.Help,
        ModifierExtensions.withTag(Modifier, helpButtonTag),
    ) {
        uiEventHandler.onUiEvent(MenuUiEvent.OpenHelp)
    }
    ButtonFullForSheet(
        stringResource(R.string.g2g_discovery_sign_out),
        HawkinsIcon.SignOut,
        ModifierExtensions.withTag(Modifier, signOutButtonTag),
    ) {
        uiEventHandler.onUiEvent(MenuUiEvent.SignOut)
    }
}

@Composable
fun ScrollingSheetContent(
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    uiEventHandler: UiEventHandler,
    gameHandleButtonText: String,
    aboutGame: MenuAboutGame?,
) {
    // Wide layout: the items and AboutGame share one scroll container, so on short screens the
    // game info scrolls off with the buttons.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileSettingsItems(sheetState, coroutineScope, onDismiss, uiEventHandler, gameHandleButtonText)
        // Here no navigation-bar inset is applied, unlike the pinned layout, so only the 8dp
        // padding separates the block from the edge.
        AboutGame(aboutGame, ModifierExtensions.withTag(Modifier.padding(8.dp), aboutGameTag))
    }
}

@Composable
fun PinnedAboutGameSheetContent(
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    uiEventHandler: UiEventHandler,
    gameHandleButtonText: String,
    aboutGame: MenuAboutGame?,
) {
    Column {
        // A weighted child is measured after its unweighted sibling, so AboutGame takes its height
        // first and this Box gets what remains. The inner scroll then lets the buttons overflow
        // inside that remaining space.
        Box(modifier = Modifier.weight(1f)) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ProfileSettingsItems(sheetState, coroutineScope, onDismiss, uiEventHandler, gameHandleButtonText)
            }
        }
        // This block stays below the scrolling area. The bottom navigation-bar inset is padded in
        // first so the game info is not drawn under the system bar, and the 8dp padding is added
        // inside that.
        AboutGame(
            aboutGame,
            ModifierExtensions.withTag(
                Modifier
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                    .padding(8.dp),
                aboutGameTag,
            ),
        )
    }
}
