package app.tokens;

import com.netflix.hawkins.consumer.tokens.Theme;
import com.netflix.hawkins.consumer.tokens.Token;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class TokenUtils {
    public static Pair themeColorPair(int r, int g, int b, int a, Theme theme) {
        return TuplesKt.to(theme, new Token.Color.RgbaColor(r, g, b, a));
    }
}
