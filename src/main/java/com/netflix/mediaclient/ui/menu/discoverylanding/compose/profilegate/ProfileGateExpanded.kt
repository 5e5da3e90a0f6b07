/*
 * Renders an expanded profile confirmation screen in Compose. It shows a scrollable, centered
 * column with an avatar image, a title, ConfirmProfile content driven by a StateFlow of the
 * profile, and a "not you / switch profile" row. The avatar is an Android ImageView hosted through
 * AndroidView, and its drawable resource id is looked up once and reused. Tapping the switch row
 * sends an OpenProfileSelector event to the supplied handler. Test tags come from file-level
 * lateinit strings that are assigned when the file's top-level properties initialize.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.ActivityInsets
import com.netflix.mediaclient.util.ModifierExtensions
import com.netflix.nfgsdk.R
import app.compose.support.ItemPlaceholder
import app.sample.profile.DefaultConfig
import app.tokens.TypographyToken
import hawkins.text.HawkinsText
import app.tokens.ColorTokens
import app.tokens.ThemeLocals
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * This function never collects the flow; it only passes it to ConfirmProfile, so profile changes
 * show up there alone. ConfirmProfile and the switch row share the handler.
 */
@Composable
public fun ProfileGateExpanded(
  flow: StateFlow<UserProfile?>,
  handler: DiscoveryMenuFragmentEventHandler,
  modifier: Modifier = Modifier
) {
  val context = LocalContext.current
  // remember with no keys computes the id once, when this call enters the composition, and keeps
  // it across recompositions. A later change of context is not picked up until the composable
  // leaves and re-enters.
  val remainingBottomPadding: Int = remember {
    ActivityInsets.getAvatarResId(context)
  }
  Box(modifier) {
    Column(
      modifier = ModifierExtensions.withTag(
        Modifier.fillMaxWidth().wrapContentHeight().verticalScroll(rememberScrollState()),
        scrollTag
      ),
      verticalArrangement = Arrangement.Top
    ) {
      Column(
        modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.Top
      ) {
        // factory builds the ImageView with the remembered id, and update sets the same id again
        // on later passes, so both paths must change together. The 64dp width with aspect ratio 1
        // gives a 64x64dp square inside 8dp horizontal padding.
        AndroidView(
          factory = { viewCtx ->
            createAvatarImageView(remainingBottomPadding, viewCtx)
          },
          modifier = ModifierExtensions.withTag(
            Modifier.padding(
              horizontal = 8.dp,
              vertical = 0.dp
              ).width(64.dp).aspectRatio(1.0F).align(Alignment.CenterHorizontally),
            avatarTag
          ),
          update = { view ->
            setAvatarImageResource(remainingBottomPadding, view)
          }
        )
        Spacer(
          modifier = Modifier.size(8.dp)
        )
        HawkinsText(
          text = stringResource(id = R.string.g2g_discovery_confirm_profile_title),
          typography = TypographyToken.SubheaderLarge,
          modifier = ModifierExtensions.withTag(
            Modifier.padding(
              horizontal = 8.dp,
              vertical = 0.dp
              ).align(Alignment.CenterHorizontally),
            titleTag
          ),
          color = Token.Color.Foreground,
          align = TextAlign.Center
        )
      }
      // Gap helper (compiled form: handed the composer and its change flags directly)
      ItemPlaceholder(16.dp, Modifier)
      Box(
        modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally)
      ) {
        // The centered wrapContentWidth box lets ConfirmProfile pick its own width while staying
        // centered in the full-width column.
        ConfirmProfile(
          profile = flow,
          eventHandler = handler,
          modifier = ModifierExtensions.withTag(Modifier, confirmProfileTag)
        )
      }
      Spacer(
        modifier = Modifier.size(16.dp)
      )
      // Modifiers apply outer to inner, so padding placed before clickable keeps the 8dp
      // horizontal padding outside the tap target.
      Row(
        modifier = ModifierExtensions.withTag(
          Modifier.align(Alignment.CenterHorizontally).padding(
            horizontal = 8.dp,
            vertical = 0.dp
            ).clickable { openProfileSelector(handler = handler) },
          switchProfileTag
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // Both texts share this color so they read as one line; the second is heavier and also
        // receives the current theme.
        val currentColor = Token.Color.WhiteT70
        HawkinsText(
          text = stringResource(id = R.string.g2g_discovery_not_you),
          typography = TypographyToken.BodySmall,
          modifier = Modifier.wrapContentWidth(),
          color = currentColor
        )
        // This is the same helper as the 16.dp call above, given 4.dp between the two texts.
        ItemPlaceholder(4.dp, Modifier)
        HawkinsText(
          text = stringResource(id = R.string.g2g_discovery_switch_profile),
          typography = TypographyToken.BodySmallHeavy,
          modifier = Modifier.wrapContentWidth(),
          color = currentColor,
          theme = ThemeLocals.LocalTheme.current
        )
      }
    }
  }
}

/**
 * The cyan full-size box behind a black-backed screen makes the composable's bounds visible. The
 * flow holds one profile built from DefaultConfig that never changes, and the fake handler
 * receives taps.
 */
@Preview
@Composable
public fun ProfileGateExpandedPreview() {
  val comp = Modifier.fillMaxSize().background(Color.Cyan)
  Box(
    modifier = comp
  ) {
    val comp0 = MutableStateFlow(
      UserProfileImpl(DefaultConfig.buildDefaultConfig())
    )
    ProfileGateExpanded(
      flow = comp0,
      handler = FakeDiscoveryMenuFragmentEventHandler,
      modifier = Modifier.background(Color.Black)
    )
  }
}

/**
 * This is only the AndroidView factory. The Int is handed to setImageResource, so it must be a
 * drawable resource id.
 */
private fun createAvatarImageView(
  remainingBottomPadding: Int,
  viewCtx: Context
): ImageView {
  val view = ImageView(viewCtx)
  view.setImageResource(remainingBottomPadding)
  return view
}

/**
 * AndroidView's update block calls this to reapply the same remembered id to the existing view.
 */
private fun setAvatarImageResource(
  remainingBottomPadding: Int,
  view: ImageView
) {
  view.setImageResource(remainingBottomPadding)
}

/**
 * Only the switch-profile row calls this, and the handler decides what the event does.
 */
private fun openProfileSelector(handler: DiscoveryMenuFragmentEventHandler) {
  handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector)
}

/**
 * Reading any of these lateinit properties before initDecodedStrings has run throws
 * UninitializedPropertyAccessException.
 */
private lateinit var flowParamName: String

private lateinit var flowNameParam: String

private lateinit var scrollTag: String

// Decodes the encoded string constants used by this file
private fun initDecodedStrings(init: Boolean) {
  // With true, the function first runs itself with false and then repeats the assignments. The
  // only shown call passes false, so each property is assigned once.
  if (init) {
    initDecodedStrings(false)
  }
  flowParamName = decryptString("")
  flowNameParam = decryptString("")
  scrollTag = decryptString("")
  avatarTag = decryptString("")
  titleTag = decryptString("")
  confirmProfileTag = decryptString("")
  colorParamName = decryptString("")
  eventHandlerParamName = decryptString("")
  switchProfileTag = decryptString("")
  contextParamName = decryptString("")
  handlerParamName = decryptString("")
  viewParamName = decryptString("")
}

/**
 * Evaluating this top-level property runs initDecodedStrings while the file's top-level state
 * initializes, before ProfileGateExpanded can read scrollTag or the other tags.
 */
private val decodedStringsInit: Unit = initDecodedStrings(false)

private lateinit var avatarTag: String

private lateinit var titleTag: String

private lateinit var confirmProfileTag: String

private lateinit var colorParamName: String

private lateinit var eventHandlerParamName: String

private lateinit var switchProfileTag: String

private lateinit var contextParamName: String

private lateinit var handlerParamName: String

private lateinit var viewParamName: String
