package app.tokens

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import java.util.Locale

/** The family text falls back to where the Hawkins family can't draw it. */
fun FontFamily.Companion.defaultFamily(): FontFamily = FontFamily.Default

object FontFamilies {
    // Splits text into runs: group 1 holds what the Hawkins family has no glyphs for (outside Latin, Greek,
    // Cyrillic and punctuation), group 2 the rest.
    val fontRegex = Regex("([^\\u0000-\\u052F\\u2000-\\u206F\\u20A0-\\u20CF]+)|([\\u0000-\\u052F\\u2000-\\u206F\\u20A0-\\u20CF]+)")

    fun fontConfig(context: Context): Locale = context.resources.configuration.locales[0]

    // The SDK ships no font files (TypographyToken.FontFamily.NETFLIX_SANS has no resource), so every locale
    // draws in the platform family.
    fun familyFor(locale: Locale): FontFamily = FontFamily.defaultFamily()

    fun resolve(context: Context, text: String): AnnotatedString {
        val resolvedFont = familyFor(fontConfig(context))
        if (resolvedFont == FontFamily.defaultFamily()) {
            return AnnotatedString(text)
        }
        return buildAnnotatedString {
            for (match in fontRegex.findAll(text)) {
                val family = if (match.groups[1] != null) FontFamily.defaultFamily() else resolvedFont
                withStyle(SpanStyle(fontFamily = family)) {
                    append(match.value)
                }
            }
        }
    }
}
