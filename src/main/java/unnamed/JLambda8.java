package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import app.tokens.TypographyToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Lambda that re-invokes textWithFlags with its captured arguments
public final class JLambda8 implements Function2 {
    public final String text;
    public final long size;
    public final Modifier modifier;
    public final TypographyToken token;
    public final long color;
    public final TextDecoration decoration;
    public final TextAlign align;
    public final long letterSpacing;
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    public final int overflow;
    public final Function1 onTextLayout;
    public final int flags;
    public final int flags2;
    public final int flags3;

    public JLambda8(String text, long size, Modifier modifier, TypographyToken token, long color,
                                TextDecoration decoration, TextAlign align, long letterSpacing, int maxLines,
                                boolean softWrap, int minLines, int overflow, Function1 onTextLayout,
                                int flags, int flags2, int flags3) {
        this.text = text;
        this.size = size;
        this.modifier = modifier;
        this.token = token;
        this.color = color;
        this.decoration = decoration;
        this.align = align;
        this.letterSpacing = letterSpacing;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
        this.onTextLayout = onTextLayout;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ContinuePlayingExpandedKt.textWithFlags(text, size, modifier, token, color, decoration,
                align, letterSpacing, maxLines, softWrap, minLines, overflow, onTextLayout,
                flags, flags2, flags3, (Composer) composer, ((Integer) changed).intValue());
    }
}
