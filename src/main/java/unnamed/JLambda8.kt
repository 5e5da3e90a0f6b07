package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import app.tokens.TypographyToken
import hawkins.text.SemanticHawkinsText

// Lambda that re-invokes SemanticHawkinsText with its captured arguments (written from its compiled form,
// SemanticHawkinsText-2cmVvqw: the fields are its parameters in its order; the $changed flags are the compiler's own)
class JLambda8(
    val text: String,
    val color: Color,
    val modifier: Modifier,
    val token: TypographyToken,
    val letterSpacing: TextUnit,
    val decoration: TextDecoration?,
    val align: TextAlign?,
    val lineHeight: TextUnit,
    val overflow: TextOverflow,
    val softWrap: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val onTextLayout: (TextLayoutResult) -> Unit,
) {
    @Composable
    operator fun invoke() {
        SemanticHawkinsText(text, color, modifier, token, letterSpacing, decoration,
                align, lineHeight, overflow, softWrap, minLines, maxLines, onTextLayout)
    }
}
