package app.textfield

import androidx.compose.runtime.MutableState

/** How many lines a text field shows. */
sealed class LineLimit

internal fun MutableState<Boolean>.isStateTrue(): Boolean = value
