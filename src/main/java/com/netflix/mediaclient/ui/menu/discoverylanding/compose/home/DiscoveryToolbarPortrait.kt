/*
 * Builds the portrait discovery toolbar as a collapsing large top app bar. While expanded it shows
 * the current game's continue-to-play content and an optional logo; once the scroll state is
 * almost fully collapsed it swaps these for a compact play button. The expanded content measures
 * itself and writes its height into a shared state, which becomes the bar's expandedHeight, so the
 * bar grows or shrinks to fit. A preview wires the same composable to fixed flows and a fake event
 * handler.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import app.button.ButtonNoIcons
import app.button.ButtonSize
import app.button.ButtonVariant
import com.netflix.imageloader.AsyncImage
import unnamed.ContinuePlayingExpanded
import unnamed.ContinueToPlayImpressionEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarScrollBehavior
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarSmallTokens
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.applyTonalElevation
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.CustomLargeTopAppBar
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.util.withTag
import com.netflix.nfgsdk.R
import app.sample.profile.DefaultConfig
import app.tokens.ColorTokens
import app.tokens.ThemeLocals
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Used as a stable callback reference by the preview's onClick.
 */
public fun noOp(): Unit = Unit


/**
 * Gathers the state it needs from the flows, then passes title, actions and height to
 * CustomLargeTopAppBar; the scroll behaviour drives both the collapse and the choice of which
 * content is shown.
 */
@Composable
public fun DiscoveryToolbarPortrait(profileFlow: StateFlow<UserProfile?>, currentGameFlow: StateFlow<CurrentGame>, stringFlow: StateFlow<String?>, @StringRes playGameButtonText: Int, @StringRes playText: Int, scrollBehavior: TopAppBarScrollBehavior, gamerEnabled: Boolean, achievementsLiveData: LiveData<AchievementCount>, onClick: () -> Unit, eventHandler: DiscoveryMenuFragmentEventHandler, modifier: Modifier = Modifier) {

  // Collected with lifecycle awareness, so updates stop while the lifecycle is below STARTED.
  val currentGame: CurrentGame by currentGameFlow.collectAsStateWithLifecycle()

  // Logo URL for the trailing slot; null or empty hides the logo.
  val myString: String? by stringFlow.collectAsStateWithLifecycle()

  // derivedStateOf means readers recompose only when the Boolean flips, not on every scroll pixel
  // that changes collapsedFraction.
  var collapsedState = remember {
        derivedStateOf { isCollapsed(scrollBehavior) }
    }

  val density: androidx.compose.ui.unit.Density = LocalDensity.current
  val configuration = LocalConfiguration.current
  // Starting guess before the content has been measured, half the screen height; on an 800dp-tall
  // screen that is 400dp, replaced after the first layout.
  val contentHeight: androidx.compose.runtime.MutableState<Dp> = remember { mutableStateOf(Dp((configuration.screenHeightDp * 0.5).toFloat())) }

  val innerModifier: Modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp)
  // Reading the state here makes the bar recompose with the new expandedHeight whenever
  // toolbarPortraitContent updates it.
  val height: Dp = contentHeight.value
  // The scrolled container colour is the surface-overlay token lifted by the small bar's on-scroll
  // elevation.
  val colors = TopAppBarDefaults.largeTopAppBarColors(scrolledContainerColor = MaterialTheme.colorScheme.applyTonalElevation(ColorTokens.resolve(Token.Color.SurfaceOverlay), TopAppBarSmallTokens.OnScrollContainerElevation), actionIconContentColor = ColorTokens.resolve(ThemeLocals.LocalTheme.current, Token.Color.SurfaceOverlay))
  CustomLargeTopAppBar(
      title = {
      AnimatedVisibility(visible = collapsedState.value.not(), enter = fadeIn(), exit = fadeOut(keyframes { durationMillis = 150 })) {
          // Receives contentHeight so that the measured billboard can resize the bar that contains
          // it.
          toolbarPortraitContent(density, playGameButtonText, gamerEnabled, achievementsLiveData, eventHandler, currentGame, contentHeight)
        }
      },

      smallTitle = {},

      modifier = innerModifier,

      navigationIcon = {
        ProfileIcon(currentUserFlow = profileFlow, onClick = remember(onClick) {
              { onClick() }
          }, modifier = Modifier.withTag(decode("")))
      },

      actions = {
      AnimatedVisibility(visible = collapsedState.value.not(), enter = fadeIn(), exit = fadeOut(keyframes { durationMillis = 150 })) {
       // The expanded and collapsed action sets are opposite conditions, so only one set is
       // visible outside the 150 ms fade-out.
       toolbarPortraitTrailing(myString)
        }
      AnimatedVisibility(visible = collapsedState.value, enter = fadeIn(), exit = fadeOut(keyframes { durationMillis = 150 })) {
        // Shown only once isCollapsed reports true.
        toolbarPortraitActions(playText = playText, eventHandler = eventHandler)
        }
      },

      scrollBehavior = scrollBehavior,

      expandedHeight = height,

      colors = colors
  )
}

/**
 * Draws the toolbar against a cyan backdrop with constant inputs, so its layout can be checked
 * without live data.
 */
@Composable
fun DiscoveryToolbarPortraitPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Cyan)) {
        val profileFlow = MutableStateFlow<UserProfile>(UserProfileImpl(DefaultConfig.buildDefaultConfig()))
        val currentGameFlow = MutableStateFlow(CurrentGame(""))
        val stringFlow = MutableStateFlow<String?>(null)

        val playText = R.string.g2g_discovery_play_game_button
        val playText2 = R.string.g2g_discovery_play
        val gamerEnabled = false
        // exitUntilCollapsed lets scrolling shrink the bar down to its collapsed height, which
        // exercises the collapsed-action path.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState(), enabled = remember { true })
        // Emits a single fixed count (2, 10) for the achievements button.
        val achievementsLiveData: LiveData<AchievementCount> = liveData {
            emit(AchievementCount(2, 10))
        }
        val onClick: () -> Unit = remember { ::noOp }
        // A fake handler, so button taps in the preview fire no real events.
        val eventHandler: DiscoveryMenuFragmentEventHandler = FakeDiscoveryMenuFragmentEventHandler
        val modifier = Modifier.background(Color.Black)
        DiscoveryToolbarPortrait(
            profileFlow,
            currentGameFlow,
            stringFlow,
            playText,
            playText2,
            scrollBehavior,
            gamerEnabled,
            achievementsLiveData,
            onClick,
            eventHandler,
            modifier
        )
    }
}

// The expanded toolbar: the current game's continue-to-play billboard (its name, play/resume and achievements
// buttons); the toolbar's expanded height follows the billboard's measured height.
@Composable
private fun toolbarPortraitContent(density: androidx.compose.ui.unit.Density, @StringRes playGameButtonText: Int, gamerEnabled: Boolean, achievementsLiveData: LiveData<AchievementCount>, eventHandler: DiscoveryMenuFragmentEventHandler, currentGame: CurrentGame, contentHeight: MutableState<Dp>) {
  // Keyed on Unit, so the impression effect runs once each time this content enters composition,
  // which includes every re-expansion after AnimatedVisibility has removed it.
  LaunchedEffect(Unit) { ContinueToPlayImpressionEffect(eventHandler)(this) }
  ContinuePlayingExpanded(
      gameName = currentGame.title,
      defaultButtonText = playGameButtonText,
      isOwnGamesIntegrationEnabled = gamerEnabled,
      buttons = currentGame.buttons,
      achievementCount = achievementsLiveData,
      callbacks = eventHandler,
      modifier = Modifier.onGloballyPositioned { coordinates ->
        contentHeight.value = TopAppBarSmallTokens.containerHeight + with(density) { coordinates.size.height.toDp() }
      },
  )
}

// The games logo at the expanded toolbar's end, when the home page names one.
@Composable
private fun toolbarPortraitTrailing(logoUrl: String?) {
  // Covers both the null and the empty URL, so the image loader is never called without a URL.
  if (!logoUrl.isNullOrEmpty()) {
    // Fit keeps the logo's aspect ratio inside a 70 by 30 dp box.
    AsyncImage(logoUrl, null, Modifier.padding(horizontal = 8.dp).size(70.dp, 30.dp), contentScale = ContentScale.Fit)
  }
}

// The collapsed toolbar's play/resume action.
@Composable
private fun toolbarPortraitActions(@StringRes playText: Int, eventHandler: DiscoveryMenuFragmentEventHandler) {
  // A tap sends OpenContinueToPlay with false; the handler decides what that flag means.
  ButtonNoIcons(
      variant = ButtonVariant.Primary,
      text = stringResource(playText),
      onClick = { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(false)) },
      modifier = Modifier.padding(horizontal = 8.dp),
      size = ButtonSize.Small,
  )
}

/**
 * Strictly greater than 0.9: a collapsedFraction of 0.95 counts as collapsed, while exactly 0.9
 * does not.
 */
public fun isCollapsed(scrollBehavior: TopAppBarScrollBehavior): Boolean = (scrollBehavior.state.collapsedFraction > 0.9)

// Key table for decode, generated on first use.
@JvmField
var decodeTable: CharArray? = null

// Reverses the XOR obfuscation applied to embedded string literals.
fun decode(string: String): String {
    // The table is built on the first call and reused on later calls.
    if (decodeTable == null) {
        decodeTable = CharArray(32767)
        var key = 3
        for (index in 0 until 32767) {
            // Each key comes from the previous one and the index. Starting from 3 at index 0 this
            // gives (3 + 3 + 16) % 63 = 22, and every entry stays in 0..62.
            key = (key + (key xor index) + 16) % 63
            decodeTable!![index] = key.toChar()
        }
    }
    val table = decodeTable!!
    // Character i of the input is XORed with table entry i, so the same input always maps to the
    // same output and the result has the input's length.
    return CharArray(string.length).also { cv ->
        string.toCharArray().forEachIndexed { i, c ->
            cv[i] = (c.code xor table[i].code).toChar()
        }
    }.concatToString()
}
