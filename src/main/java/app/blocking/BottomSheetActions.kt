/*
 * Carries the state of a sheet's primary and secondary action buttons.
 */
package app.blocking

import app.hawkins.ui.PrimaryAction
import app.hawkins.ui.SecondaryAction

/**
 * Each action may be null and has its own enabled, in-progress and success flags; only the
 * secondary button's last three fields have defaults.
 */
data class BottomSheetActions(
    val primaryAction: PrimaryAction?,
    val primaryActionEnabled: Boolean,
    val primaryActionInProgress: Boolean,
    val primaryActionSuccess: Boolean,
    val primaryActionActionAfterSuccess: (() -> Unit)?,
    val secondaryAction: SecondaryAction?,
    val secondaryActionEnabled: Boolean,
    val secondaryActionInProgress: Boolean = false,
    val secondaryActionSuccess: Boolean = false,
    val secondaryActionActionAfterSuccess: (() -> Unit)? = null,
)
