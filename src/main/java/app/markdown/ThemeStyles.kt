package app.markdown

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

interface ThemeStyles {
    val bodyStyle: TextStyle

    val buttonStyle: TextStyle

    val captionStyle: TextStyle

    val headlineStyle: TextStyle

    val labelStyle: TextStyle

    val spanStyle: SpanStyle?

    val subtitleStyle: TextStyle?

    val titleStyle: TextStyle
}
