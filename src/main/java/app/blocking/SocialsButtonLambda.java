package app.blocking;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.button.ButtonVariant;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SocialsButtonLambda implements Function2 {
    public final Function0 onDismiss;
    public final ButtonVariant variant;
    public final String text;
    public final boolean enabled;
    public final Function0
            onClick;
    public final boolean showDismissIcon;
    public final int $changed1;
    public final Modifier modifier;
    public final boolean showProgressIndicatorOnLoading;
    public final String textVariable;
    public final int $changed;

    public SocialsButtonLambda(String text, ButtonVariant variant,
                        boolean enabled, boolean showDismissIcon, boolean showProgressIndicatorOnLoading,
                        Function0 onClick, String textVariable, Modifier modifier,
                        Function0 onDismiss, int $changed, int $changed1) {
        this.text = text;
        this.variant = variant;
        this.enabled = enabled;
        this.showDismissIcon = showDismissIcon;
        this.showProgressIndicatorOnLoading = showProgressIndicatorOnLoading;
        this.onClick = onClick;
        this.textVariable = textVariable;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        return BottomSheetActionsKt.socialsButton(this.text, this.variant, this.enabled, this.showDismissIcon, this.showProgressIndicatorOnLoading, this.onClick, this.textVariable, this.modifier, this.onDismiss, $changed, $changed1, (Composer) composer, ((Integer) i).intValue());
    }
}
