/*
 * Provides LocalContentColor to everything in content, so nested composables that read that local
 * use the field's content color without their own color argument.
 */
package app.textfield

import app.textfield.defaults.TextFieldColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalContentColor

@Composable
internal fun ContentColorProvider(
    colors: TextFieldColors,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit
) {
    // The error argument is passed as false, so the provided color depends only on enabled and the
    // interaction source.
    CompositionLocalProvider(
            LocalContentColor provides
                    colors.contentColor(
                            enabled, false, interactionSource
                    ).value,
            content = { content() }
    )
}
