/*
 * Draws a themed checkbox: a Material 3 checkbox box, then, when a label is given, a title and,
 * only while enabled, an error message with an icon. Presses are handled by toggleable modifiers
 * on the outer row, the 44dp box and the title; each passes the new value to onCheckedChange,
 * while the inner M3 checkbox gets a null handler. The outer row and the box share the caller's
 * interactionSource, but only the box draws an indication, a ripple from rememberRipple. The title
 * uses its own interaction source and draws no indication. All content runs inside a
 * CompositionLocalProvider that sets LocalRippleTheme to a Hawkins ripple built from the theme's
 * ripple color token. A non-null subtitle switches the selected and unselected colors to error
 * tokens, and the same test decides whether the icon appears.
 */
@file:Suppress("DEPRECATION_ERROR")

package checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import app.hawkins.theme.HawkinsRippleTheme
import app.hawkins.theme.ThemedRippleColor
import hawkins.text.HawkinsText
import app.tokens.ThemeLocals.LocalTheme
import app.tokens.ColorTokens
import app.tokens.SpacingToken
import app.tokens.TypographyToken

/**
 * Fixed size applied to the M3 checkbox through Modifier.size, so the box's toggleable and its
 * ripple respond over a 44 by 44 dp square. Because the row aligns children to the top, this
 * height is also the reference that labelTopPadding offsets the title against.
 */
private val minTouchTarget = 44.dp

/**
 * Each spacing token value is read once, when this file's top-level properties are initialized,
 * and is taken as a dp count: a token value of 8 becomes Dp(8f), which equals 8.dp. Later theme
 * changes do not reach these values. This one pads the top of the title text so that it sits lower
 * than the top edge of the 44dp checkbox box beside it.
 */
private val labelTopPadding = Dp(SpacingToken.CheckboxSpaceTextTop.getValue().toFloat())
/**
 * Gap placed between the title and the subtitle row by Arrangement.spacedBy. The gap is added only
 * between two children, so it appears only when the subtitle row is composed, which needs a
 * non-null subtitle and enabled set to true. With only a title, the column gets no extra space.
 */
private val columnSpacing = Dp(SpacingToken.CheckboxSpaceBetweenText.getValue().toFloat())
/**
 * Space between the 16dp error icon and the message text. For example, a token value of 4 places
 * the text 20dp from the icon's start. The padding sits on the icon, so it is drawn only when the
 * icon is shown.
 */
private val iconEndPadding =
        Dp(SpacingToken.CheckboxSpaceBetweenValidationMessage.getValue().toFloat())

// Disabled toggleable that ignores value changes
private fun createToggleModifier(modifier: Modifier.Companion): Modifier {
    // Produces a toggleable fixed to value false and enabled false. The toggle is not clickable,
    // so the handler never runs. Its semantics report a disabled toggle in the off state whatever
    // checked is. The only caller is the subtitle row, which therefore has no handler of its own.
    return modifier.toggleable(
                    value = false,
                    enabled = false,
                    onValueChange = ::ignoreToggle,
            )
}

/**
 * Ignores its argument and returns Unit. It is passed as a function reference so that the disabled
 * toggleable above still has a handler to hold.
 */
private fun ignoreToggle(enable: Boolean) = Unit

/**
 * Hawkins checkbox.
 *
 * @param checked Whether the checkbox should be checked.
 * @param label Label to display next to checkbox, see [CheckboxLabel]. Use null to not show a label.
 * @param onCheckedChange Handler invoked with new checked value. May be null.
 * @param modifier Modifier to apply to this [Checkbox]
 * @param theme Theme applied to this [Checkbox]
 * @param enabled Whether interactions are enabled.
 * @param interactionSource Optional [MutableInteractionSource] for internal composables.
 * @see CheckboxLabel
 */
@Composable
fun Checkbox(
        checked: Boolean,
        label: CheckboxLabel?,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier = Modifier,
        theme: Theme = LocalTheme.current,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Show icon iff validation message
    val showIcon = label?.subtitle != null

    // Create hawkins ripple
    val ripple = HawkinsRippleTheme(ThemedRippleColor(theme, Token.Color.CheckboxSurfaceRipple))

    // Provide the themed ripple through LocalRippleTheme
    CompositionLocalProvider(LocalRippleTheme provides ripple) {
        // Single row toggle state
        Row(
                modifier =
                        modifier
                                .toggleable(
                                        value = checked,
                                        interactionSource = interactionSource,
                                        indication = null,
                                        enabled = enabled,
                                        role = Role.Checkbox,
                                        onValueChange = { onCheckedChange?.invoke(it) }
                                )
                                .semantics(mergeDescendants = false) { selected = checked },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    // Default bounded ripple for the checkbox touch target
                    val customRipple = rememberRipple()

                    // M3 checkbox
                    Checkbox(
                            // Custom checked color state + passthrough
                            checked,
                            // No click handlers, we're handling it ourselves!
                            onCheckedChange = null,
                            // Override touch-target size and add click handler
                            modifier =
                                    // Constrain checkbox to the touch target size
                                    Modifier.size(minTouchTarget)
                                            // Forward interactions for [interactionSource]
                                            .toggleable(
                                                    value = checked,
                                                    interactionSource = interactionSource,
                                                    indication = customRipple,
                                                    enabled = enabled,
                                                    role = Role.Checkbox,
                                                    onValueChange = { onCheckedChange?.invoke(it) }
                                            ),
                            // Extract enabled
                            enabled = enabled,
                            // Apply themed colors
                            colors =
                                    CheckboxDefaults.colors(
                                            // Selected color
                                            ColorTokens.resolve(
                                                    theme,
                                                    if (showIcon)
                                                            Token.Color.CheckboxForegroundMessageError
                                                    else Token.Color.CheckboxSurfaceSelected
                                            ),
                                            // Unselected
                                            ColorTokens.resolve(
                                                    theme,
                                                    if (showIcon) Token.Color.CheckboxBorderError
                                                    else Token.Color.CheckboxBorder
                                            ),
                                            // Checkmark
                                            ColorTokens.resolve(theme, Token.Color.CheckboxForeground),
                                            // Disabled selected
                                            ColorTokens.resolve(theme, Token.Color.CheckboxSurfaceSelectedDisabled),
                                            // Disabled unselected
                                            ColorTokens.resolve(theme, Token.Color.CheckboxBorderDisabled)
                                    ),
                            // Use passthrough
                            interactionSource = interactionSource
                    )
                    // Check label state
                    if (label != null) {
                        // Vertical title/subtitle stack
                        Column(
                                verticalArrangement = Arrangement.spacedBy(columnSpacing),
                                horizontalAlignment = Alignment.Start,
                                content = {
                                    // Hawkins title passthrough
                                    val localInteractionSource = remember { MutableInteractionSource() }
                                    HawkinsText(
                                            text = label.title,
                                            // Padding at top
                                            modifier =
                                                    Modifier.padding(top = labelTopPadding)
                                                            .toggleable(
                                                                    value = checked,
                                                                    interactionSource = localInteractionSource,
                                                                    indication = null,
                                                                    enabled = enabled,
                                                                    role = Role.Checkbox,
                                                                    onValueChange = { onCheckedChange?.invoke(it) }
                                                            ),
                                            // Set token role
                                            color =
                                                    if (enabled) Token.Color.CheckboxForegroundLabel
                                                    else Token.Color.CheckboxForegroundLabelDisabled,
                                            theme = theme,
                                            typography = TypographyToken.CheckboxTextLabel
                                    )
                                    // Optional subtitle
                                    if (label.subtitle != null) {
                                        // Disabled fields shouldn't show subtitles
                                        if (enabled) {
                                            // Holds icon and message
                                            Row(
                                                    modifier = createToggleModifier(Modifier),
                                                    horizontalArrangement = Arrangement.Start,
                                                    verticalAlignment = Alignment.Top,
                                                    content = {
                                                        // Show validation icon
                                                        if (showIcon) {
                                                            // This branch sits inside the check that
                                                            // label.subtitle is non-null, and showIcon tests the
                                                            // same subtitle, so here it always holds and the
                                                            // icon is drawn whenever the message is.
                                                            // contentDescription is null, so accessibility
                                                            // services skip the icon and rely on the message
                                                            // text beside it. The tint uses the same error token
                                                            // as the selected box color while a subtitle is
                                                            // present.
                                                            Icon(
                                                                    painter =
                                                                            painterResource(HawkinsIcon.CircleExclamationPoint.smallRes),
                                                                    contentDescription = null,
                                                                    modifier =
                                                                            Modifier.padding(end =
                                                                            iconEndPadding)
                                                                                    .size(16.dp),
                                                                    tint =
                                                                            ColorTokens.resolve(
                                                                                    theme,
                                                                                    Token.Color.CheckboxForegroundMessageError
                                                                            )
                                                            )
                                                        }
                                                        // Hawkins subtitle passthrough
                                                        HawkinsText(
                                                                text = label.subtitle,
                                                                color = Token.Color.CheckboxForegroundMessageError,
                                                                typography = TypographyToken.CheckboxTextMessage,
                                                                theme = theme
                                                        )
                                                    }
                                            )
                                        }
                                    }
                                }
                        )
                    }
                }
        )
    }
}
