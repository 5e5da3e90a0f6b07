package app.blocking;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ralsania.FenbeNoLoadingResult;

import com.netflix.cl.model.AppView;
import com.netflix.mediaclient.ui.common.compose.ClEventHandler;
import com.netflix.mediaclient.ui.common.compose.UiEventHandler;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableMap;

public final class FenbeNoSheetLambda implements Function2 {
    public final UiEventHandler uiEventHandler;
    public final ImmutableMap eventMap;
    public final AppView appView;
    public final ClEventHandler clEventHandler;
    public final FenbeNoLoadingResult state;
    public final Modifier modifier;
    public final int $changed1;
    public final Function2
            content;
    public final int $changed;

    public FenbeNoSheetLambda(FenbeNoLoadingResult state,
                            UiEventHandler uiEventHandler, ClEventHandler clEventHandler, AppView appView, ImmutableMap eventMap,
                            Modifier modifier, Function2
                                    content, int $changed, int $changed1) {
        this.state = state;
        this.uiEventHandler = uiEventHandler;
        this.clEventHandler = clEventHandler;
        this.appView = appView;
        this.eventMap = eventMap;
        this.modifier = modifier;
        this.content = content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        return FenbeNoSheetKt2.FenbeNoSheet(this.state, this.uiEventHandler, this.clEventHandler, this.appView, this.eventMap, this.modifier, this.content, $changed, $changed1, (Composer) composer, ((Integer) i).intValue());
    }
}
