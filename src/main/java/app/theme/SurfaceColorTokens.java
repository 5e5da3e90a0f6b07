/*
 * Fixed styling tokens computed once when the class loads. Every color field ends up holding the
 * single Pink400 instance in baseColor, because each color is copied from the field assigned just
 * before it. The shape is the top-extra-small corner key. The interleaved getDp and resolve calls
 * produce values that are discarded and feed no field.
 */
package app.theme;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.ui.unit.DpKt;

import com.netflix.hawkins.consumer.tokens.Token;

import app.tokens.TypographyToken;

import app.tokens.TextStyles;

public abstract class SurfaceColorTokens {
    /**
     * Root of the color chain: changing this value changes every color field below, since all of
     * them resolve to this same object.
     */
    public static final Token.Color.Pink400 baseColor = Token.Color.Pink400.INSTANCE;
    public static final Token.Color.Pink400 containerColor;
    public static final Token.Color.Pink400 indicatorColor;
    public static final ShapeKeyTokens shape;
    public static final Token.Color.Pink400 caretColor;
    public static final Token.Color.Pink400 primaryColor;
    public static final Token.Color.Pink400 onPrimaryColor;
    public static final Token.Color.Pink400 secondaryColor;
    public static final Token.Color.Pink400 onSecondaryColor;
    public static final Token.Color.Pink400 tertiaryColor;
    public static final Token.Color.Pink400 onTertiaryColor;
    public static final Token.Color.Pink400 surfaceColor;
    public static final Token.Color.Pink400 onSurfaceColor;
    public static final Token.Color.Pink400 surfaceVariantColor;
    public static final Token.Color.Pink400 onSurfaceVariantColor;
    public static final Token.Color.Pink400 outlineColor;
    public static final Token.Color.Pink400 errorColor;
    public static final Token.Color.Pink400 onErrorColor;
    public static final Token.Color.Pink400 iconColor;
    public static final Token.Color.Pink400 leadingIconColor;
    public static final Token.Color.Pink400 trailingIconColor;
    public static final Token.Color.Pink400 disabledColor;
    public static final Token.Color.Pink400 disabledIconColor;
    public static final Token.Color.Pink400 labelColor;
    public static final Token.Color.Pink400 hoverColor;
    public static final Token.Color.Pink400 pressedColor;
    public static final Token.Color.Pink400 focusColor;
    public static final Token.Color.Pink400 selectedColor;
    public static final Token.Color.Pink400 helperColor;
    public static final Token.Color.Pink400 placeholderColor;
    public static final Token.Color.Pink400 supportingColor;
    static {
        // The result of this and each later getDp call is thrown away, so the sizes shown here
        // affect nothing this class exposes.
        DpKt.getDp(1.0d);
        // Each color is read from the field assigned one step earlier, so this order must be kept:
        // a blank static final cannot be read before it is definitely assigned, and reordering the
        // chain would not compile.
        containerColor = baseColor;
        indicatorColor = containerColor;
        DpKt.getDp(56.0d);
        // Shape is the only field that does not come from the color chain.
        shape = ShapeKeyTokens.CornerExtraSmallTop;
        caretColor = indicatorColor;
        DpKt.getDp(1.0d);
        primaryColor = caretColor;
        onPrimaryColor = primaryColor;
        secondaryColor = onPrimaryColor;
        onSecondaryColor = secondaryColor;
        tertiaryColor = onSecondaryColor;
        onTertiaryColor = tertiaryColor;
        surfaceColor = onTertiaryColor;
        onSurfaceColor = surfaceColor;
        surfaceVariantColor = onSurfaceColor;
        onSurfaceVariantColor = surfaceVariantColor;
        outlineColor = onSurfaceVariantColor;
        errorColor = outlineColor;
        onErrorColor = errorColor;
        DpKt.getDp(2.0d);
        iconColor = onErrorColor;
        leadingIconColor = iconColor;
        trailingIconColor = leadingIconColor;
        disabledColor = trailingIconColor;
        disabledIconColor = disabledColor;
        DpKt.getDp(1.0d);
        labelColor = disabledIconColor;
        // The resolved text style is discarded, and the same typography token is resolved again
        // further down.
        TextStyles.INSTANCE.resolve(TypographyToken.Legal.INSTANCE);
        hoverColor = labelColor;
        pressedColor = hoverColor;
        focusColor = pressedColor;
        selectedColor = focusColor;
        TextStyles.INSTANCE.resolve(TypographyToken.Legal.INSTANCE);
        helperColor = selectedColor;
        DpKt.getDp(20.0d);
        placeholderColor = helperColor;
        TextStyles.INSTANCE.resolve(TypographyToken.Legal.INSTANCE);
        supportingColor = placeholderColor;
        DpKt.getDp(24.0d);
    }
}
