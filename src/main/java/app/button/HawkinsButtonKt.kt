package app.button

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.ButtonDefaults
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

@Composable
fun Button(
    variant: ButtonVariant,
    onClick: () -> Unit,
    icon: HawkinsIcon,
    label: String?,
    modifier: Modifier = Modifier,
    theme: Theme = ThemeLocals.theme.current,
    size: ButtonSize = ButtonSize.Medium,
    enabled: Boolean = true,
) {
    val colors = when (variant) {
        ButtonVariant.Primary -> ButtonDefaults.buttonColors(containerColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_SURFACE_PRIMARY),
            contentColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_FOREGROUND_PRIMARY),
            disabledContainerColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_SURFACE_PRIMARY_DISABLED),
            disabledContentColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_FOREGROUND_PRIMARY_DISABLED))
        ButtonVariant.Secondary -> ButtonDefaults.buttonColors(containerColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_SURFACE_SECONDARY),
            contentColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_FOREGROUND_SECONDARY),
            disabledContainerColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_SURFACE_SECONDARY_DISABLED),
            disabledContentColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_FOREGROUND_SECONDARY_DISABLED))
        ButtonVariant.Tertiary -> ButtonDefaults.buttonColors(containerColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_SURFACE_TERTIARY),
            contentColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_FOREGROUND_TERTIARY),
            disabledContainerColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_SURFACE_TERTIARY),
            disabledContentColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_FOREGROUND_TERTIARY_DISABLED))
        ButtonVariant.Supplemental -> ButtonDefaults.buttonColors(containerColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_SURFACE_SUPPLEMENTAL),
            contentColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_FOREGROUND_SUPPLEMENTAL),
            disabledContainerColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_SURFACE_SUPPLEMENTAL_DISABLED),
            disabledContentColor = ColorTokens.resolve(theme,
                Token.Color.BUTTON_ICON_STACKED_FOREGROUND_DISABLED))
        ButtonVariant.Brand -> ButtonDefaults.buttonColors(containerColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_SURFACE_BRAND),
            contentColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_FOREGROUND_SUPPLEMENTAL),
            disabledContainerColor = ColorTokens.resolve(theme, Token.Color.BUTTON_ICON_SURFACE_BRAND_DISABLED),
            disabledContentColor = ColorTokens.resolve(theme,
                Token.Color.BUTTON_ICON_FOREGROUND_SUPPLEMENTAL_DISABLED))
    }
    val rippleColor = when (variant) {
        ButtonVariant.Primary -> ThemedRippleColor(theme, Token.Color.BUTTON_ICON_SURFACE_PRIMARY_RIPPLE)
        ButtonVariant.Secondary -> ThemedRippleColor(theme, Token.Color.BUTTON_ICON_SURFACE_SECONDARY_RIPPLE)
        ButtonVariant.Tertiary -> ThemedRippleColor(theme, Token.Color.BUTTON_ICON_SURFACE_TERTIARY_RIPPLE)
        ButtonVariant.Supplemental -> ThemedRippleColor(theme, Token.Color.BUTTON_ICON_SURFACE_SUPPLEMENTAL_RIPPLE)
        ButtonVariant.Brand -> ThemedRippleColor(theme, Token.Color.BUTTON_ICON_SURFACE_BRAND_RIPPLE)
    }
    val height =
        when (size) {
            ButtonSize.Small -> 32.dp
            ButtonSize.Medium -> 40.dp
            ButtonSize.Large -> 48.dp
        }
    CompositionLocalProvider(LocalRippleTheme provides HawkinsRippleTheme(rippleColor)) {
        ButtonInnerContent(modifier, height, variant, enabled, theme, onClick, colors, icon, label, size)
    }
}
