package app.chips;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.netflix.hawkins.consumer.icons.HawkinsIcon;

import kotlin.jvm.functions.Function2;

// Lambda that re-invokes ChipLayout with its captured arguments
public final class DLambda0 implements Function2 {
    public final IconSize iconSize;
    public final long tint;
    public final float borderWidth;
    public final boolean checked;
    public final boolean enabled;
    public final IconStyle style;
    public final IconTheme theme;
    public final HawkinsIcon icon;
    public final String label;
    public final long labelColor;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    public final int changed2;

    public DLambda0(IconSize iconSize, long tint, float borderWidth, boolean checked, boolean enabled,
                             IconStyle style, IconTheme theme, HawkinsIcon icon, String label, long labelColor,
                             Modifier modifier, int changed, int changed1, int changed2) {
        this.iconSize = iconSize;
        this.tint = tint;
        this.borderWidth = borderWidth;
        this.checked = checked;
        this.enabled = enabled;
        this.style = style;
        this.theme = theme;
        this.icon = icon;
        this.label = label;
        this.labelColor = labelColor;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        return ToggleChips.ChipLayout(iconSize, tint, borderWidth, checked, enabled, style, theme,
                icon, label, labelColor, modifier, changed, changed1, changed2, (Composer) composer,
                ((Integer) changedObj).intValue());
    }
}
