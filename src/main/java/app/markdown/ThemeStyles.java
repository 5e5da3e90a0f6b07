package app.markdown;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

public interface ThemeStyles {
    TextStyle getBodyStyle();

    TextStyle getButtonStyle();

    TextStyle getCaptionStyle();

    TextStyle getHeadlineStyle();

    TextStyle getLabelStyle();

    SpanStyle getSpanStyle();

    TextStyle getSubtitleStyle();

    TextStyle getTitleStyle();
}
