package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.button.Button
import app.button.ButtonSize
import app.button.ButtonVariant
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.menu2.SectionTitle
import com.netflix.nfgsdk.R

/**
 * The discovery menu's bottom menu (BottomMenu, opened by the home's profile icon), written from its caller: the
 * profile's settings and support items as full-width sheet buttons (the game handle's item reads [profileHandleName],
 * "create" or "manage"), each sending its discovery event, a close button, and the game's details ([AboutGame]).
 * Its items are those of the menu's profile settings sheet (ProfileSettingsSheet) that the discovery events name.
 */
@Composable
fun ContentMenuComposeView(
    profileHandleName: String,
    onCloseRequest: () -> Unit,
    menuAboutGameData: LiveData<MenuAboutGame>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
) {
    Column(Modifier.verticalScroll(rememberScrollState()).fillMaxWidth().padding(bottom = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SectionTitle(stringResource(R.string.g2g_discovery_profile_settings_section_title), Modifier.weight(1f))
            val closeDescription = stringResource(R.string.accessibility_close_button_description)
            Button(
                ButtonVariant.Tertiary,
                onClick = onCloseRequest,
                HawkinsIcon.Close,
                null,
                Modifier.padding(16.dp).semantics { contentDescription = closeDescription },
                size = ButtonSize.Medium,
            )
        }
        ButtonFullForSheet(profileHandleName, HawkinsIcon.GameHandle) { eventHandler.handleEvent(Event.OpenGameHandle) }
        ButtonFullForSheet(stringResource(R.string.g2g_discovery_switch_profile), HawkinsIcon.SwitchProfile) {
            eventHandler.handleEvent(Event.OpenProfileSelector)
        }
        Spacer(Modifier.height(30.dp))
        SectionTitle(stringResource(R.string.g2g_discovery_support_section_title))
        ButtonFullForSheet(stringResource(R.string.g2g_discovery_account), HawkinsIcon.Account) {
            eventHandler.handleEvent(Event.OpenAccountSetting)
        }
        ButtonFullForSheet(stringResource(R.string.g2g_discovery_game_community_guidelines), HawkinsIcon.CommunityGuidelines) {
            eventHandler.handleEvent(Event.OpenCommunityGuidelines)
        }
        ButtonFullForSheet(stringResource(R.string.g2g_discovery_help), HawkinsIcon.Help) { eventHandler.handleEvent(Event.OpenHelp) }
        ButtonFullForSheet(stringResource(R.string.g2g_discovery_sign_out), HawkinsIcon.SignOut) {
            eventHandler.handleEvent(Event.OpenSignOut)
        }
        AboutGame(menuAboutGameData, Modifier.padding(8.dp))
    }
}
