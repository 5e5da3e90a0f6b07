package app.hawkins

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.common.compose.horizontalFadingEdge
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.button.ButtonNoIcons
import app.button.ButtonVariant
import app.chips.ToggleChip
import app.hawkins.theme.ThemedRippleColor
import app.textfield.ErrorSupportingText
import app.textfield.ValidatedTextField
import app.textfield.defaults.TextFieldDefaults
import app.tokens.ColorTokens
import app.tokens.ThemeLocals
import checkbox.Checkbox
import checkbox.CheckboxLabel
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltip
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltipNotchPlacement
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltipPopup
import com.netflix.mediaclient.ui.widget.tooltip.showTooltip
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HawkinsComponentsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun colourTokensResolvePerTheme() {
        // tooltip--surface is (242,242,242) in Dark and (229,229,229) in Light.
        assertEquals(Color(242, 242, 242, 255), ColorTokens.resolve(Theme.Dark, Token.Color.TooltipSurface))
        assertEquals(Color(229, 229, 229, 255), ColorTokens.resolve(Theme.Light, Token.Color.TooltipSurface))
    }

    @Test
    fun rippleTakesTheTokenAlphaAndAnOpaqueColour() {
        val ripple = ThemedRippleColor(Theme.Dark, Token.Color.BlackT50)
        assertEquals(Color(0, 0, 0, 255), ripple.color)
        assertEquals(128 / 255f, ripple.alpha, 0.01f)
    }

    @Test
    fun composablesFollowTheProvidedTheme() {
        var dark: Color? = null
        var light: Color? = null
        compose.setContent {
            dark = ColorTokens.resolve(Token.Color.TooltipSurface)
            CompositionLocalProvider(ThemeLocals.LocalTheme provides Theme.Light) {
                light = ColorTokens.resolve(Token.Color.TooltipSurface)
            }
        }
        compose.waitForIdle()
        assertEquals(ColorTokens.resolve(Theme.Dark, Token.Color.TooltipSurface), dark)
        assertEquals(ColorTokens.resolve(Theme.Light, Token.Color.TooltipSurface), light)
        assertNotEquals(dark, light)
    }

    @Test
    fun buttonAnswersAClick() {
        var clicks = 0
        compose.setContent { ButtonNoIcons(ButtonVariant.Primary, "Play", onClick = { clicks++ }) }
        compose.onNodeWithText("Play").performClick()
        compose.waitForIdle()
        assertEquals(1, clicks)
    }

    @Test
    fun checkboxTogglesFromItsLabelAndShowsItsError() {
        compose.setContent {
            var checked by remember { mutableStateOf(false) }
            Checkbox(checked, CheckboxLabel("Send me news", "Required"), onCheckedChange = { checked = it })
        }
        compose.onNodeWithText("Required").assertExists()
        compose.onNodeWithText("Send me news").assertIsOff().performClick()
        compose.onNodeWithText("Send me news").assertIsOn()
    }

    @Test
    fun fadingEdgeAddsItsLayersOnceToTheChainItIsAppliedTo() {
        val padded = Modifier.padding(4.dp)
        // padding, then the fade's graphics layer and its drawing
        assertEquals(3, padded.horizontalFadingEdge(0.1f, 0.1f).foldIn(0) { count, _ -> count + 1 })
    }

    @Test
    fun tooltipShowsItsText() {
        compose.setContent {
            HawkinsTooltip(text = "Tap to play", notchPlacement = HawkinsTooltipNotchPlacement.TopCenter, heavyText = false)
        }
        compose.onNodeWithText("Tap to play").assertExists()
    }

    @Test
    fun tooltipPopupDismissesItselfAfterItsDuration() {
        compose.mainClock.autoAdvance = false
        compose.setContent {
            HawkinsTooltipPopup(true, style = HawkinsTooltip.rememberHawkinsTooltipStyle(dismissAfterDuration = 2.seconds)) {
                Text("Tap to play")
            }
        }
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Tap to play").assertExists()
        compose.mainClock.advanceTimeBy(1_500)
        compose.onNodeWithText("Tap to play").assertDoesNotExist()
    }

    @Test
    fun overlayTooltipClosesFromItsContentAndTellsTheCaller() {
        var anchor: View? = null
        compose.setContent { anchor = LocalView.current }
        val dismissed = mutableListOf<Boolean>()
        compose.runOnUiThread {
            val host = anchor!!.rootView.findViewById<ViewGroup>(android.R.id.content)
            ComposeViewOverlayManager(host).showTooltip(anchor!!, onDismiss = { dismissed += it }) { dismiss ->
                Text("Got it", Modifier.clickable { dismiss.dismiss(false) })
            }
        }
        compose.onNodeWithText("Got it").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Got it").assertDoesNotExist()
        assertEquals(listOf(false), dismissed)
    }

    @Test
    fun chipAnswersAClick() {
        var clicks = 0
        compose.setContent {
            Column {
                ToggleChip(onClick = { clicks++ }, label = "Friends")
                // checked = false: the chip's disabled tokens; it takes no tap
                ToggleChip(onClick = { clicks += 10 }, checked = false, label = "Blocked")
            }
        }
        compose.onNodeWithText("Friends").performClick()
        compose.onNodeWithText("Blocked").performClick()
        compose.waitForIdle()
        assertEquals(1, clicks)
    }

    @Test
    fun textFieldColoursPutDisabledBeforeErrorBeforeFocus() {
        val c = List(30) { Color(it, 0, 0) }
        val colors = TextFieldDefaults.colors(
            c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14],
            c[15], c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29],
        )
        val seen = mutableListOf<Color>()
        compose.setContent {
            val source = remember { MutableInteractionSource() }
            seen += colors.iconColor(enabled = true, isError = true, interactionSource = source).value
            seen += colors.iconColor(enabled = false, isError = true, interactionSource = source).value
            seen += colors.contentColor(enabled = true, isError = false, interactionSource = source).value
        }
        compose.waitForIdle()
        // error supporting text, disabled supporting text, unfocused label
        assertEquals(listOf(c[21], c[20], c[15]), seen.take(3))
    }

    @Test
    fun validatedTextFieldShowsItsErrorAndCountsInput() {
        compose.setContent {
            var text by remember { mutableStateOf("") }
            ValidatedTextField("Name", text, { text = it }, validation = ErrorSupportingText("Too long"), maxCharacterCount = 10)
        }
        compose.onNodeWithText("Too long").assertExists()
        compose.onNodeWithText("0/10").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("Ann")
        compose.onNodeWithText("3/10").assertExists()
    }
}
