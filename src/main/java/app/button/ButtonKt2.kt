/*
 * Builds themed Material 3 buttons by variant. ButtonNoIcons and ButtonWithLeadingIcon forward to
 * ButtonVariantLayout, which derives colors, ripple color, optional border and text style from the
 * variant, theme, size and enabled flag. ButtonVariantLayout then calls ButtonContentLayout, which
 * installs composition locals and renders ButtonContent. The file-level suppression lets
 * deprecated-at-error-level APIs such as the ripple theme local compile here.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.tokens.ColorTokens
import app.tokens.TextStyles
import app.tokens.ThemeLocals
import app.hawkins.theme.HawkinsRippleTheme
import app.hawkins.theme.ThemedRippleColor
import app.tokens.TypographyToken
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Gives ButtonContent its composition locals, then renders it. Both provided values apply only
 * inside the provider's lambda, so neighbouring composables keep the default touch-target and
 * ripple behaviour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ButtonContentLayout(
  onClick: () -> Unit,
  colors: ButtonColors,
  rippleColor: ThemedRippleColor,
  border: BorderStroke?,
  style: TextStyle,
  size: ButtonSize,
  enabled: Boolean,
  text: String?,
  interactionSource: MutableInteractionSource,
  modifier: Modifier = Modifier,
  leadingIcon: HawkinsIcon? = null,
  trailingIcon: HawkinsIcon? = null
) {
  // Turn off minimum touch-target enforcement and supply the themed ripple for the content.
  val localRippleTheme: ProvidableCompositionLocal<RippleTheme> = LocalRippleTheme
  // The array is spread into CompositionLocalProvider, so more locals can be added here without
  // changing the provider call.
  val values = arrayOf<ProvidedValue<*>>(
      LocalMinimumInteractiveComponentEnforcement provides false,
      localRippleTheme provides HawkinsRippleTheme(rippleColor)
  )
  CompositionLocalProvider(*values) {
    // Arguments are positional and in a different order from this function's own parameters. Any
    // change to ButtonContent's constructor must be mirrored here. Swapping a same-typed pair,
    // such as leadingIcon and trailingIcon, would still compile.
    ButtonContent(modifier, size, onClick, enabled, colors, border, interactionSource, leadingIcon, trailingIcon, text, style).Content()
  }
}

/**
 * A button with a label and no icons.
 */
@Composable
fun ButtonNoIcons(
  variant: ButtonVariant,
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  theme: Theme = ThemeLocals.LocalTheme.current,
  size: ButtonSize = ButtonSize.Medium,
  enabled: Boolean = true
) {
  // The two nulls are the leading and trailing icons, in that order.
  ButtonVariantLayout(
      variant,
      text,
      onClick,
      modifier,
      theme,
      size,
      null,
      null,
      enabled
  )
}

/**
 * A button with a label and an icon before the text. No trailing icon is passed through this entry
 * point.
 */
@Composable
fun ButtonWithLeadingIcon(
  variant: ButtonVariant,
  text: String,
  onClick: () -> Unit,
  leadingIcon: HawkinsIcon,
  modifier: Modifier = Modifier,
  theme: Theme = ThemeLocals.LocalTheme.current,
  size: ButtonSize = ButtonSize.Medium,
  enabled: Boolean = true
) {
  // The icon goes in the leading slot and the trailing slot gets null.
  ButtonVariantLayout(
      variant,
      text,
      onClick,
      modifier,
      theme,
      size,
      leadingIcon,
      null,
      enabled
  )
}

/**
 * Turns the variant into concrete visual inputs. Every color is looked up through ColorTokens
 * against the given theme, so the same variant looks different under a different theme.
 */
@Composable
private fun ButtonVariantLayout(
  variant: ButtonVariant,
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  theme: Theme = ThemeLocals.LocalTheme.current,
  size: ButtonSize = ButtonSize.Medium,
  leadingIcon: HawkinsIcon? = null,
  trailingIcon: HawkinsIcon? = null,
  enabled: Boolean = true
) {
  val colors: ButtonColors
  val rippleColor: ThemedRippleColor
  // Both vals are read after the when, so every branch must assign both of them. A variant without
  // a branch would fail to compile.
  when (variant) {
    ButtonVariant.Primary -> {
      // The buttonColors arguments are positional: container, content, disabled container,
      // disabled content.
      colors = ButtonDefaults.buttonColors(
          ColorTokens.resolve(theme, Token.Color.ButtonSurfacePrimary),
          ColorTokens.resolve(theme, Token.Color.ButtonForegroundPrimary),
          ColorTokens.resolve(theme, Token.Color.ButtonSurfacePrimaryDisabled),
          ColorTokens.resolve(theme, Token.Color.ButtonForegroundPrimaryDisabled)
      )
      // The ripple keeps the theme and a token rather than a resolved color.
      rippleColor = ThemedRippleColor(theme, Token.Color.ButtonSurfacePrimaryRipple)
    }
    // Brand follows the same four-token pattern as Primary, using its own tokens.
    ButtonVariant.Brand -> {
      colors = ButtonDefaults.buttonColors(
          ColorTokens.resolve(theme, Token.Color.ButtonSurfaceBrand),
          ColorTokens.resolve(theme, Token.Color.ButtonForegroundBrand),
          ColorTokens.resolve(theme, Token.Color.ButtonSurfaceBrandDisabled),
          ColorTokens.resolve(theme, Token.Color.ButtonForegroundBrandDisabled)
      )
      rippleColor = ThemedRippleColor(theme, Token.Color.ButtonSurfaceBrandRipple)
    }
    ButtonVariant.Tertiary -> {
      // The disabled surface reuses the enabled one.
      colors = ButtonDefaults.buttonColors(
          ColorTokens.resolve(theme, Token.Color.ButtonSurfaceTertiary),
          ColorTokens.resolve(theme, Token.Color.ButtonForegroundTertiary),
          ColorTokens.resolve(theme, Token.Color.ButtonSurfaceTertiary),
          ColorTokens.resolve(theme, Token.Color.ButtonForegroundTertiaryDisabled)
      )
      rippleColor = ThemedRippleColor(theme, Token.Color.ButtonSurfaceTertiaryRipple)
    }
    // Supplemental has its own disabled tokens and is the only variant that also gets a border
    // below.
    ButtonVariant.Supplemental -> {
      colors = ButtonDefaults.buttonColors(
          ColorTokens.resolve(theme, Token.Color.ButtonSurfaceSupplemental),
          ColorTokens.resolve(theme, Token.Color.ButtonForegroundSupplemental),
          ColorTokens.resolve(theme, Token.Color.ButtonSurfaceSupplementalDisabled),
          ColorTokens.resolve(theme, Token.Color.ButtonForegroundSupplementalDisabled)
      )
      rippleColor = ThemedRippleColor(theme, Token.Color.ButtonSurfaceSupplementalRipple)
    }
    // Secondary resolves its own four surface and foreground tokens plus a ripple token.
    ButtonVariant.Secondary -> {
      colors = ButtonDefaults.buttonColors(
          ColorTokens.resolve(theme, Token.Color.ButtonSurfaceSecondary),
          ColorTokens.resolve(theme, Token.Color.ButtonForegroundSecondary),
          ColorTokens.resolve(theme, Token.Color.ButtonSurfaceSecondaryDisabled),
          ColorTokens.resolve(theme, Token.Color.ButtonForegroundSecondaryDisabled)
      )
      rippleColor = ThemedRippleColor(theme, Token.Color.ButtonSurfaceSecondaryRipple)
    }
  }
  // Only the supplemental variant is outlined; the outline color follows the enabled state.
  val border = if (variant == ButtonVariant.Supplemental) {
    // A 1 dp stroke. For example, enabled = false selects ButtonBorderSupplementalDisabled, so the
    // outline dims together with the fill.
    BorderStroke(
        1.dp,
        ColorTokens.resolve(theme, if (enabled) Token.Color.ButtonBorderSupplemental else Token.Color.ButtonBorderSupplementalDisabled)
    )
  } else {
    null
  }
  // Only Small uses the small typography. For example, Medium or any other size resolves
  // ButtonText.
  val resolvedTextStyle = TextStyles.resolve(if (size != ButtonSize.Small) TypographyToken.ButtonText else TypographyToken.ButtonTextSmall)
  // Remembered so the same source survives recomposition, which keeps in-progress press state and
  // ripples from resetting. The same instance is handed down to the content.
  val interactionSource = remember { MutableInteractionSource() }
  // The arguments follow ButtonContentLayout's parameter order positionally, ending with modifier
  // and then the two icons.
  ButtonContentLayout(onClick, colors, rippleColor, border, resolvedTextStyle, size, enabled, text, interactionSource, modifier, leadingIcon, trailingIcon)
}
