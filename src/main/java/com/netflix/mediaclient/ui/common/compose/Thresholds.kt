package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.dp

/**
 * The widest a screen's content column grows; wider screens (the compact window-size-class breakpoint:
 * landscape phones, tablets) centre it at this width.
 */
val width_narrowed_content = 600.dp

/** Below this height (the compact-height breakpoint, e.g. a phone in landscape) screens lay out side by side. */
private val height_threshold = 480.dp

fun BoxWithConstraintsScope.overWidthThreshold(): Boolean = maxWidth > width_narrowed_content

fun BoxWithConstraintsScope.overHeightThreshold(): Boolean = maxHeight > height_threshold
