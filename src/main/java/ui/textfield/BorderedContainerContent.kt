package ui.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.textfield.defaults.TextFieldColors

/** The field's container: filled and bordered in the colours of its state (disabled, error, focused). */
class BorderedContainerContent(
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: InteractionSource,
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun renderContent() {
        val shape = RoundedCornerShape(4.dp)
        Box(
            Modifier.fillMaxSize()
                .background(colors.containerColor(enabled, isError, interactionSource).value, shape)
                .border(1.dp, colors.indicatorColor(enabled, isError, interactionSource).value, shape)
        ) {
            content()
        }
    }
}
