/*
 * Draws a full-width tappable card for a bottom sheet, with an icon and up to three lines of text,
 * all colored from tertiary button tokens resolved against a theme. The press ripple comes from
 * rippleTheme, installed through a composition local that wraps the card. The preview functions
 * place the button on a themed surface box with fixed sample strings, one for each theme and text
 * length.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import app.tokens.ColorTokens
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

import com.netflix.hawkins.consumer.icons.HawkinsIconImage
import com.netflix.hawkins.consumer.icons.IconSize

import hawkins.text.HawkinsText

import app.tokens.ThemeLocals.LocalTheme

import app.tokens.TypographyToken

/**
 * Shared by the dark and light previews; longTextSample feeds only the long-text preview.
 */
private val sampleText: String = BottomSheetDialogWrapper.jzr("")

private val longTextSample: String = BottomSheetDialogWrapper.jzr("")

@Composable
fun ButtonFullForSheet(
    text: String,
    icon: HawkinsIcon,
    modifier: Modifier = Modifier,
    theme: Theme = LocalTheme.current,
    onClick: () -> Unit = {}
) {
    // Provided around Card so composables inside that read LocalRippleTheme get the tertiary
    // ripple token's color instead of the default. The same theme, defaulting to
    // LocalTheme.current, also drives the container and foreground colors.
    CompositionLocalProvider(LocalRippleTheme provides rippleTheme(theme, Token.Color.ButtonSurfaceTertiaryRipple)) {
        Card(
            onClick = onClick,
            modifier = modifier.fillMaxWidth().semantics { role = Role.Button },
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = ColorTokens.resolve(theme, Token.Color.ButtonSurfaceTertiary))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                HawkinsIconImage(
                    icon,
                    null,
                    size = IconSize.Standard,
                    tint = ColorTokens.resolve(theme, Token.Color.ButtonForegroundTertiary)
                )
                Spacer(Modifier.width(12.dp))
                // Wraps to at most three lines, which the long-text preview exercises.
                HawkinsText(
                    text,
                    Modifier.align(Alignment.CenterVertically),
                    Token.Color.ButtonForegroundTertiary,
                    theme,
                    TypographyToken.ButtonText,
                    maxLines = 3
                )
            }
        }
    }
}

@Composable
fun ButtonFullForSheetDarkPreview() {
    ButtonFullForSheetPreview(Theme.Dark, sampleText)
}

@Composable
fun ButtonFullForSheetLightPreview() {
    ButtonFullForSheetPreview(Theme.Light, sampleText)
}

@Composable
fun ButtonFullForSheetLongTextDarkPreview() {
    ButtonFullForSheetPreview(Theme.Dark, longTextSample)
}

@Composable
fun ButtonFullForSheetPreview(
    theme: Theme,
    text: String,
    modifier: Modifier = Modifier
) {
    // The SurfaceMid background lets the card's container color be seen against a themed surface.
    Box(modifier.background(ColorTokens.resolve(theme, Token.Color.SurfaceMid))) {
        ButtonFullForSheet(text, HawkinsIcon.Pencil, theme = theme)
    }
}

/**
 * Ripple drawn in the token's color at full opacity; pressed and focused alpha follow the token's own alpha.
 */
fun rippleTheme(theme: Theme, color: Token.Color): RippleTheme = object : RippleTheme {
    // Resolved once when rippleTheme is called, so a theme change needs a new rippleTheme call.
    private val rippleColor: Color = ColorTokens.resolve(theme, color)

    @Composable
    override fun defaultColor(): Color = rippleColor.copy(alpha = 1.0f)

    // Example: a token resolving to alpha 0.2 gives pressed and focused alpha 0.2, while dragged
    // (0.16) and hovered (0.08) stay fixed whatever the token.
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(
        draggedAlpha = 0.16f,
        focusedAlpha = rippleColor.alpha,
        hoveredAlpha = 0.08f,
        pressedAlpha = rippleColor.alpha
    )
}
