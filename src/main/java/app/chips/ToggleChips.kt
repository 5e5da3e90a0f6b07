/*
 * Draws a toggleable chip in Compose. ToggleChip picks surface, foreground and border tokens from
 * the checked and enabled flags and animates the surface and foreground colors. It sizes the chip
 * from its label and gives it a checkbox role. It then installs a themed ripple, turns off minimum
 * touch-target enforcement and passes everything to ToggleChipBody. ChipLayout builds a content
 * row with a border and padding that depend on the variant and flags, and shows a close icon, a
 * label, an icon, or a label followed by an icon.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.chips

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.consumer.icons.HawkinsIconImage
import com.netflix.hawkins.consumer.icons.IconSize
import app.hawkins.theme.HawkinsRippleTheme
import app.hawkins.theme.ThemedRippleColor
import app.tokens.ThemeLocals.LocalTheme
import app.tokens.ColorTokens
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import com.unity3d.player.UnityPlayerActivity
import hawkins.text.SemanticHawkinsText

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToggleChip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    theme: Theme = LocalTheme.current,
    size: ButtonSize = ButtonSize.Default,
    variant: ButtonVariant = ButtonVariant.Outlined,
    checked: Boolean = true,
    enabled: Boolean = false,
    icon: HawkinsIcon? = null,
    label: String? = null,
) {
    // Surface and foreground tokens for the current checked/enabled state
    val (surfaceToken, foregroundToken) = when {
        // With both flags true the chip gets the selected tokens. With the defaults (checked true,
        // enabled false) it falls to the next branch and gets the plain tokens.
        checked && enabled -> Pair(Token.Color.ChipSurfaceSelected, Token.Color.ChipForegroundSelected)
        checked -> Pair(Token.Color.ChipSurface, Token.Color.ChipForeground)
        // Enabled without checked gets the selected-disabled pair, so selection stays visible
        // while the chip looks disabled.
        enabled -> Pair(Token.Color.ChipSurfaceSelectedDisabled, Token.Color.ChipForegroundSelectedDisabled)
        else -> Pair(Token.Color.ChipSurfaceDisabled, Token.Color.ChipForegroundDisabled)
    }
    // Both colors use the same 150 ms linear tween, so surface and foreground change together.
    // Each time the resolved target changes, the animation runs from the current color to the new
    // one. The border color is resolved directly and switches without animation.
    val animatedForeground = animateColorAsState(
        ColorTokens.resolve(theme, foregroundToken),
        tween(durationMillis = 150, easing = LinearEasing),
        label = UnityPlayerActivity.adjustValue("3D1501040D150201521D040C150B410104160B50040F4E07081717090202140005"),
    )
    val animatedSurface = animateColorAsState(
        ColorTokens.resolve(theme, surfaceToken),
        tween(durationMillis = 150, easing = LinearEasing),
        label = UnityPlayerActivity.adjustValue("3D1501040D150201521D040C150B410104160B50040F4E03060619090202140005"),
    )
    // This reduces to label == null, so an icon with no label and a chip with neither icon nor
    // label both count as icon-only.
    val iconOnly = (label == null && icon == null) || label == null
    val rippleColor = ThemedRippleColor(theme, Token.Color.ChipSurfaceRipple)
    val borderColor = ColorTokens.resolve(theme, if (checked) Token.Color.ChipBorder else Token.Color.ChipBorderDisabled)
    // Icon-only chips get a 20 dp radius and labelled chips get 50 dp.
    val cornerRadius = Dp(if (iconOnly) 20f else 50f)
    // An icon-only chip is fixed to a size.height square. A labelled chip only has a minimum
    // height, so it can grow wider to fit its text.
    val sizedModifier = if (iconOnly) {
        modifier.size(Dp(size.height))
    } else {
        modifier.defaultMinSize(minHeight = Dp(size.height))
    }
    // Accessibility services announce the chip as a checkbox.
    val semanticsModifier = sizedModifier.semantics { role = Role.Checkbox }
    // As the tokens above read them, checked is the chip's enabled state and enabled its selection
    CompositionLocalProvider(
        LocalRippleTheme provides HawkinsRippleTheme(rippleColor),
        LocalMinimumInteractiveComponentEnforcement provides false,
    ) {
        ToggleChipBody(
            cornerRadius,
            enabled,
            onClick,
            semanticsModifier,
            animatedSurface,
            variant,
            borderColor,
            iconOnly,
            size,
            null,
            icon,
            label,
            animatedForeground,
            checked,
        )
    }
}

@Composable
fun ChipLayout(
    variant: ButtonVariant,
    borderColor: Color,
    cornerRadius: Dp,
    checked: Boolean,
    enabled: Boolean,
    size: ButtonSize,
    icon: HawkinsIcon?,
    label: String?,
    contentColor: Color,
    modifier: Modifier = Modifier,
) {
    // A Filled chip never gets a border. An Outlined chip gets a 1 dp border only when checked is
    // false, with corners matching cornerRadius.
    val borderedModifier = when (variant) {
        ButtonVariant.Filled -> modifier
        ButtonVariant.Outlined -> if (checked) {
            modifier
        } else {
            modifier.border(BorderStroke(Dp(1f), borderColor), RoundedCornerShape(cornerRadius))
        }
    }
    // When enabled is true, only vertical padding is applied. Otherwise, horizontal padding is
    // added on both sides as well.
    val paddedModifier = borderedModifier.padding(
        if (enabled) {
            PaddingValues(vertical = Dp(size.verticalPadding))
        } else {
            PaddingValues(Dp(size.horizontalPadding), Dp(size.verticalPadding))
        }
    )
    // Children are spaced 8 dp apart, which only matters when both a label and an icon are shown.
    Row(
        modifier = paddedModifier,
        horizontalArrangement = Arrangement.spacedBy(Dp(8f)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When there is neither a label nor an icon, a centred close icon with an accessibility
        // description fills the row.
        if (label == null && icon == null) {
            Box(Modifier.fillMaxSize()) {
                HawkinsIconImage(
                    HawkinsIcon.Close,
                    stringResource(R.string.accessibility_close_button),
                    Modifier.align(Alignment.Center),
                    IconSize.Standard,
                    contentColor,
                )
            }
        }
        if (label != null) {
            // The weight gives the label all the width left over after the trailing icon.
            Column(Modifier.align(Alignment.CenterVertically).weight(1f)) {
                SemanticHawkinsText(
                    label,
                    contentColor,
                    Modifier.align(Alignment.CenterHorizontally),
                    size.typography,
                )
            }
        }
        if (icon != null) {
            // The icon's name is used as its content description.
            HawkinsIconImage(icon, icon.name, size = size.iconSize, tint = contentColor)
        }
    }
}
