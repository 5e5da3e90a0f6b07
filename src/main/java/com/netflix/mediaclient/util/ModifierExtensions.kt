package com.netflix.mediaclient.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Test tags on Compose modifiers, under the names the screens call them by. */
object ModifierExtensions {
    /** [modifier] with [tag] as its test tag. */
    @JvmStatic
    fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic
    fun withTestTag(modifier: Modifier, tag: String): Modifier = withTag(modifier, tag)

    @JvmStatic
    fun applyTestTag(modifier: Modifier, tag: String): Modifier = withTag(modifier, tag)

    @JvmStatic
    fun tagged(modifier: Modifier, tag: String): Modifier = withTag(modifier, tag)
}

/** This modifier with [tag] as its test tag. */
fun Modifier.withTag(tag: String): Modifier = ModifierExtensions.withTag(this, tag)

/** This modifier with [tag] as its test tag. */
fun Modifier.applyTestTag(tag: String): Modifier = ModifierExtensions.withTag(this, tag)

/** This modifier with [tag] as its test tag. */
fun Modifier.withTestTag(tag: String): Modifier = ModifierExtensions.withTag(this, tag)
