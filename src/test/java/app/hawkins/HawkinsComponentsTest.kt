package app.hawkins

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.button.ButtonNoIcons
import app.button.ButtonVariant
import app.chips.ToggleChip
import app.hawkins.theme.ThemedRippleColor
import app.tokens.ColorTokens
import app.tokens.ThemeLocals
import checkbox.Checkbox
import checkbox.CheckboxLabel
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltip
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltipNotchPlacement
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
    fun tooltipShowsItsText() {
        compose.setContent {
            HawkinsTooltip(text = "Tap to play", notchPlacement = HawkinsTooltipNotchPlacement.TopCenter, heavyText = false)
        }
        compose.onNodeWithText("Tap to play").assertExists()
    }

    @Test
    fun chipAnswersAClick() {
        var clicks = 0
        compose.setContent { ToggleChip(onClick = { clicks++ }, label = "Friends") }
        compose.onNodeWithText("Friends").performClick()
        compose.waitForIdle()
        assertEquals(1, clicks)
    }
}
