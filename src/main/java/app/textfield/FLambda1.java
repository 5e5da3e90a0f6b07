package app.textfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import com.netflix.hawkins.consumer.icons.HawkinsIcon;
import com.netflix.hawkins.consumer.tokens.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FLambda1 implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final FieldSize $fieldSize;
    public final boolean $fillWidth;
    public final HawkinsIcon $icon;
    public final KeyboardActions $keyboardActions;
    public final KeyboardOptions $keyboardOptions;
    public final String $label;
    public final Integer $maxLength;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final String $placeholder;
    public final SupportingText $supportingText;
    public final Theme $theme;
    public final Function2 $trailingContent;
    public final String $value;
    public final VisualTransformation $visualTransformation;
    public final MutableInteractionSource interactionSource;

    public FLambda1(String $value, String $label, Function1 function1, Modifier $modifier, boolean $fillWidth, HawkinsIcon $icon, Function2 function2, SupportingText $supportingText, String $placeholder, FieldSize $fieldSize, VisualTransformation $visualTransformation, KeyboardOptions $keyboardOptions, KeyboardActions $keyboardActions, MutableInteractionSource $interactionSource, Theme theme, Integer $maxLength, int $changed, int $changed1, int $changed2) {
        this.$value = $value;
        this.$label = $label;
        this.$onValueChange = function1;
        this.$modifier = $modifier;
        this.$fillWidth = $fillWidth;
        this.$icon = $icon;
        this.$trailingContent = function2;
        this.$supportingText = $supportingText;
        this.$placeholder = $placeholder;
        this.$fieldSize = $fieldSize;
        this.$visualTransformation = $visualTransformation;
        this.$keyboardOptions = $keyboardOptions;
        this.$keyboardActions = $keyboardActions;
        this.interactionSource = $interactionSource;
        this.$theme = theme;
        this.$maxLength = $maxLength;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
        this.$$changed2 = $changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ValidatedTextFieldKt.ValidatedTextField(this.$value, this.$label, this.$onValueChange, this.$modifier, this.$fillWidth, this.$icon, this.$trailingContent, this.$supportingText, this.$placeholder, this.$fieldSize, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.interactionSource, this.$theme, this.$maxLength, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$changed2);
        return Unit.INSTANCE;
    }
}
