/*
 * Provides the public Button composable for icon buttons. For the chosen variant it resolves
 * ButtonColors from theme tokens, picks a ripple color and sets a fixed height for the size. It
 * installs that ripple through LocalRippleTheme and hands off to ButtonInnerContent. That function
 * adds a border only for the Supplemental variant, chooses the typography and renders through
 * ButtonContent, with the icon always in the leading slot.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.button

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import app.tokens.TextStyles
import app.tokens.TypographyToken
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.hawkins.theme.HawkinsRippleTheme
import app.hawkins.theme.ThemedRippleColor
import app.tokens.ColorTokens
import app.tokens.ThemeLocals
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * The theme default reads ThemeLocals.LocalTheme at composition time, so a caller can pass a
 * different theme without changing the local.
 */
@Composable
fun Button(
    variant: ButtonVariant,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    label: String?,
    modifier: Modifier = Modifier,
    theme: Theme = ThemeLocals.LocalTheme.current,
    size: ButtonSize = ButtonSize.Medium,
    enabled: Boolean = true,
) {
    // Each variant resolves four tokens against the given theme: container and content color, each
    // for the enabled and disabled states. They are resolved again on every composition.
    val colors = when (variant) {
        ButtonVariant.Primary -> ButtonDefaults.buttonColors(containerColor = ColorTokens.resolve(theme, Token.Color.ButtonIconSurfacePrimary),
            contentColor = ColorTokens.resolve(theme, Token.Color.ButtonIconForegroundPrimary),
            disabledContainerColor = ColorTokens.resolve(theme, Token.Color.ButtonIconSurfacePrimaryDisabled),
            disabledContentColor = ColorTokens.resolve(theme, Token.Color.ButtonIconForegroundPrimaryDisabled))
        ButtonVariant.Secondary -> ButtonDefaults.buttonColors(containerColor = ColorTokens.resolve(theme, Token.Color.ButtonIconSurfaceSecondary),
            contentColor = ColorTokens.resolve(theme, Token.Color.ButtonIconForegroundSecondary),
            disabledContainerColor = ColorTokens.resolve(theme, Token.Color.ButtonIconSurfaceSecondaryDisabled),
            disabledContentColor = ColorTokens.resolve(theme, Token.Color.ButtonIconForegroundSecondaryDisabled))
        ButtonVariant.Tertiary -> ButtonDefaults.buttonColors(containerColor = ColorTokens.resolve(theme, Token.Color.ButtonIconSurfaceTertiary),
            contentColor = ColorTokens.resolve(theme, Token.Color.ButtonIconForegroundTertiary),
            disabledContainerColor = ColorTokens.resolve(theme, Token.Color.ButtonIconSurfaceTertiary),
            disabledContentColor = ColorTokens.resolve(theme, Token.Color.ButtonIconForegroundTertiaryDisabled))
        ButtonVariant.Supplemental -> ButtonDefaults.buttonColors(containerColor = ColorTokens.resolve(theme, Token.Color.ButtonIconSurfaceSupplemental),
            contentColor = ColorTokens.resolve(theme, Token.Color.ButtonIconForegroundSupplemental),
            disabledContainerColor = ColorTokens.resolve(theme, Token.Color.ButtonIconSurfaceSupplementalDisabled),
            disabledContentColor = ColorTokens.resolve(theme,
                Token.Color.ButtonIconStackedForegroundDisabled))
        ButtonVariant.Brand -> ButtonDefaults.buttonColors(containerColor = ColorTokens.resolve(theme, Token.Color.ButtonIconSurfaceBrand),
            contentColor = ColorTokens.resolve(theme, Token.Color.ButtonIconForegroundSupplemental),
            disabledContainerColor = ColorTokens.resolve(theme, Token.Color.ButtonIconSurfaceBrandDisabled),
            disabledContentColor = ColorTokens.resolve(theme,
                Token.Color.ButtonIconForegroundSupplementalDisabled))
    }
    // The ripple color pairs the theme with a ripple token for the variant. HawkinsRippleTheme
    // uses it below for this button's press feedback.
    val rippleColor = when (variant) {
        ButtonVariant.Primary -> ThemedRippleColor(theme, Token.Color.ButtonIconSurfacePrimaryRipple)
        ButtonVariant.Secondary -> ThemedRippleColor(theme, Token.Color.ButtonIconSurfaceSecondaryRipple)
        ButtonVariant.Tertiary -> ThemedRippleColor(theme, Token.Color.ButtonIconSurfaceTertiaryRipple)
        ButtonVariant.Supplemental -> ThemedRippleColor(theme, Token.Color.ButtonIconSurfaceSupplementalRipple)
        ButtonVariant.Brand -> ThemedRippleColor(theme, Token.Color.ButtonIconSurfaceBrandRipple)
    }
    // Modifier.height applies this value later, so the button is exactly this tall. It equals the
    // minimum height ButtonContent computes for the same size.
    val height =
        when (size) {
            ButtonSize.Small -> 32.dp
            ButtonSize.Medium -> 40.dp
            ButtonSize.Large -> 48.dp
        }
    // The provider limits the ripple theme to this button's subtree, so sibling composables keep
    // the ripple theme they already have.
    CompositionLocalProvider(LocalRippleTheme provides HawkinsRippleTheme(rippleColor)) {
        ButtonInnerContent(modifier, height, variant, enabled, theme, onClick, colors, icon, label, size)
    }
}

// The icon button's body: the button content with the icon leading its optional label, at the size's height.
@Composable
private fun ButtonInnerContent(
    modifier: Modifier,
    height: Dp,
    variant: ButtonVariant,
    enabled: Boolean,
    theme: Theme,
    onClick: () -> Unit,
    colors: ButtonColors,
    icon: HawkinsIcon,
    label: String?,
    size: ButtonSize,
) {
    // ButtonColors has no border setting, so the Supplemental outline is added here. It is 1dp
    // wide, and its token changes with enabled so the border dims together with the content.
    val border = if (variant == ButtonVariant.Supplemental) {
        BorderStroke(1.dp, ColorTokens.resolve(theme,
            if (enabled) Token.Color.ButtonIconBorderSupplemental else Token.Color.ButtonIconBorderSupplementalDisabled))
    } else {
        null
    }
    // Small uses ButtonTextSmall, and Medium and Large use ButtonText. This follows the same split
    // ButtonContent uses for icon sizes.
    val style = TextStyles.resolve(if (size != ButtonSize.Small) TypographyToken.ButtonText else TypographyToken.ButtonTextSmall)
    // The height is added after the caller's modifier. remember keeps one interaction source
    // across recompositions, so press state is kept. The icon goes in as leadingIcon with
    // trailingIcon null, so Content() always takes its leading-icon branch.
    ButtonContent(modifier.height(height), size, onClick, enabled, colors, border,
        remember { MutableInteractionSource() }, icon, null, label, style).Content()
}
