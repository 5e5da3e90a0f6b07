package ui.textfield

import androidx.compose.ui.unit.dp

/** The least height of a standard text field. */
val MinHeight = 56.dp

/** The least height of a compact text field: the minimum touch target. */
val MinTouchTarget = 48.dp
