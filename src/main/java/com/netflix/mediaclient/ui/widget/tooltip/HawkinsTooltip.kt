/*
 * Holds the tooltip styling model for Compose: a set of tip positions, a Style whose fields are
 * observable Compose state, and a composable that creates one Style per call site in the
 * composition. Callers get a Style from rememberHawkinsTooltipStyle and then assign its properties
 * directly. Those writes recompose the readers instead of building a new Style. A string decoder
 * with a lazily built, shared key table sits beside them, and Style's companion calls it when that
 * companion is first initialized.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import app.tokens.ColorTokens
import app.tokens.ThemeLocals
import kotlin.time.Duration

object HawkinsTooltip {
    /**
     * Filled on the first xorDecode call and reused by every later call; it holds 32767 entries.
     */
    lateinit var xorKey: CharArray

    // Decodes a string by XOR-ing each char with a lazily built key table.
    @JvmStatic
    fun xorDecode(source: String): String {
        // When the table is missing, each entry is derived from the previous one, starting from
        // state 3. Each is reduced mod 63, so every entry lies in 0..62.
        return (if (HawkinsTooltip::xorKey.isInitialized) xorKey else CharArray(Short.MAX_VALUE.toInt()).also {
            var state = 3
            for (index in 0 until Short.MAX_VALUE.toInt()) {
                it[index] = ((state + (state xor index) + 105) % 63).toChar()
                state = it[index].code
            }
            xorKey = it
        }).let { key ->
            CharArray(source.length).let { result ->
                val chars = source.toCharArray()
                // The result array starts zeroed, so each output char is just the key entry xor
                // the source char at the same index. A source longer than 32767 chars runs past
                // the table and throws.
                for (index in chars.indices) {
                    result[index] = (result[index].code + (key[index].code xor chars[index].code)).toChar()
                }
                String(result)
            }
        }
    }

    // The style is created once; later argument changes do not recreate it.
    @Composable
    fun rememberHawkinsTooltipStyle(
        theme: Theme = ThemeLocals.LocalTheme.current,
        cornerRadius: Dp = TooltipInset,
        tipWidth: Dp = TooltipSpacingStart,
        tipHeight: Dp = TooltipSpacingEnd,
        contentHorizontalPadding: Dp = TooltipContentPadding,
        contentVerticalPadding: Dp = TooltipSpacingTop,
        position: Position = DefaultPosition,
        tipMargin: Dp = TooltipArrowSize,
        dismissAfterDuration: Duration? = null,
    ): Style {
        return remember {
            // Vertical padding is passed before horizontal to match Style's constructor order. The
            // four tooltip margins keep their 0.dp defaults.
            Style(theme,
                cornerRadius,
                tipWidth,
                tipHeight,
                contentVerticalPadding,
                contentHorizontalPadding,
                position,
                tipMargin,
                dismissAfterDuration)
        }
    }

    sealed class Position {
        object TopStart : Position()
        object Top : Position()
        object TopEnd : Position()
        object Bottom : Position()
        object BottomStart : Position()
        object BottomEnd : Position()
        object Start : Position()
        object End : Position()
        /**
         * Returns the object's simple class name, for example "TopStart", or an empty string when
         * the runtime reports none.
         */
        override fun toString(): String {
            return this::class.simpleName ?: ""
        }
    }

    /**
     * Each constructor argument seeds a mutableStateOf field, so a later write to that property
     * updates any composable that reads it.
     */
    class Style(
        theme: Theme,
        cornerRadius: Dp = TooltipInset,
        tipWidth: Dp = TooltipSpacingStart,
        tipHeight: Dp = TooltipSpacingEnd,
        contentVerticalPadding: Dp = TooltipSpacingTop,
        contentHorizontalPadding: Dp = TooltipContentPadding,
        position: Position = DefaultPosition,
        tipMargin: Dp = TooltipArrowSize,
        dismissAfterDuration: Duration? = null,
        tooltipTopMargin: Dp = 0.dp,
        tooltipBottomMargin: Dp = 0.dp,
        tooltipStartMargin: Dp = 0.dp,
        tooltipEndMargin: Dp = 0.dp
    ) {
        /**
         * Resolved once from the constructor's theme, so assigning theme later does not change
         * color.
         */
        var color by mutableStateOf(
            ColorTokens.resolve(
                theme, Token.Color.TooltipSurface
            )
        )
        var theme by mutableStateOf(theme)
        var cornerRadius by mutableStateOf(cornerRadius)
        var tipWidth by mutableStateOf(tipWidth)
        var tipHeight by mutableStateOf(tipHeight)
        var contentHorizontalPadding by mutableStateOf(contentHorizontalPadding)
        var contentVerticalPadding by mutableStateOf(contentVerticalPadding)
        var tipMargin by mutableStateOf(tipMargin)
        var position by mutableStateOf(position)
        var dismissAfterDuration by mutableStateOf(dismissAfterDuration)
        var tooltipTopMargin by mutableStateOf(tooltipTopMargin)
        var tooltipBottomMargin by mutableStateOf(tooltipBottomMargin)
        var tooltipStartMargin by mutableStateOf(tooltipStartMargin)
        var tooltipEndMargin by mutableStateOf(tooltipEndMargin)

        /**
         * These values are computed when the companion is initialized, which builds the shared key
         * table if no earlier call has.
         */
        companion object {
            private val setterParameterName = xorDecode("")
            private val positionParameterName = xorDecode("")
            private val themeParameterName = xorDecode("")
        }
    }
}
