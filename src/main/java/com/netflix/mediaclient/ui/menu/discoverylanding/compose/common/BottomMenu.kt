/*
 * Shows the discovery menu as a bottom-sheet dialog that opens fully expanded. BottomMenu watches
 * the user profile to choose the secondary-action label, then hands it, the event handler, the
 * close callback and the about-game data to BottomMenuContent. BottomMenuContent draws them as a
 * card around ContentMenuComposeView. The preview renders that card directly with fake data and
 * gatewayTag as its label.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.getFakeMenuABoutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.nfgsdk.R
import app.tokens.ColorTokens
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import kotlinx.coroutines.flow.StateFlow

/**
 * Runs once, when this file's top-level properties are initialized, so gatewayTag is assigned
 * before the preview reads it.
 */
private val stringsInitialized = initStrings(false)

// Initializes the encoded string constants used by this file.
private fun initStrings(isRecursiveInitialization: Boolean) {
  if (isRecursiveInitialization) {
    initStrings(false)
  }
  // The preview's label is whatever BottomSheetDialogWrapper.jzr returns here.
  gatewayTag = BottomSheetDialogWrapper.jzr("")
}

@Composable
fun BottomMenu(
  userProfile: StateFlow<UserProfile?>, 
  eventHandler: DiscoveryMenuFragmentEventHandler, 
  menuAboutGameData: LiveData<MenuAboutGame>, 
  onCloseRequest: () -> Unit, 
  modifier: Modifier = Modifier
) {
  // Collects only while the lifecycle is at least STARTED, and each new profile triggers
  // recomposition and a fresh label choice.
  val userProfileState = userProfile.collectAsStateWithLifecycle()
  val context = LocalContext.current
  val color = ColorTokens.resolve(Token.Color.Surface)
  val userProfileValue = userProfileState.value
  // A null profile, or a fullHandle of "", gets the create label; a handle such as "abc" gets the
  // manage label.
  val secondaryActionText =
    context.getString(if (userProfileValue?.fullHandle.isNullOrEmpty()) R.string.menu_create_game_handle_button else R.string.menu_manage_game_handle_button)
  // Dismissal and in-content close both end in the same onCloseRequest.
  BottomSheetDialog(
    onDismissRequest = { onCloseRequest() },
    properties = remember {
      BottomSheetDialogProperties(
        navigationBarProperties = NavigationBarProperties(color),
        behaviorProperties =
          BottomSheetBehaviorProperties(state = BottomSheetBehaviorProperties.State.Expanded)
      )
    },
    content = {
      BottomMenuContent(
        modifier = modifier,
        secondaryActionText = secondaryActionText,
        eventHandler = eventHandler,
        onCloseRequest = onCloseRequest,
        menuAboutGame = menuAboutGameData,
      )
    },
  )
}

@Preview
@Composable
fun BottomMenuPreview() {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(Color.Cyan)
  ) {
    // Skips the dialog and draws the card directly on a cyan background.
    BottomMenuContent(
      modifier = Modifier,
      menuAboutGame = liveData { getFakeMenuABoutGame() },
      secondaryActionText = gatewayTag,
      eventHandler = FakeDiscoveryMenuFragmentEventHandler,
      onCloseRequest = {},
    )
  }
}

@Composable
fun BottomMenuContent(
  modifier: Modifier,
  secondaryActionText: String,
  eventHandler: DiscoveryMenuFragmentEventHandler,
  onCloseRequest: () -> Unit,
  menuAboutGame: LiveData<MenuAboutGame>,
) {
  // Only the top corners are rounded; the bottom corners stay square.
  Card(
    modifier = modifier,
    shape = RoundedCornerShape(
      topStart = 16.dp,
      topEnd = 16.dp
    ),
    colors = CardDefaults.cardColors(
      containerColor = ColorTokens.resolve(Token.Color.Gray700)
    ),
    content = {
      ContentMenuComposeView(
        profileHandleName = secondaryActionText,
        onCloseRequest = onCloseRequest,
        menuAboutGameData = menuAboutGame,
        eventHandler = eventHandler,
      )
    }
  )
}
/**
 * Reading this before initStrings has assigned it throws UninitializedPropertyAccessException.
 */
private lateinit var gatewayTag: String
