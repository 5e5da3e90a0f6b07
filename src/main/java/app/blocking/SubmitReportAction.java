package app.blocking;

import androidx.compose.ui.focus.FocusManager;

import app.social.model.FenbeNo;

import com.netflix.cl.model.AppView;
import com.netflix.mediaclient.ui.common.compose.ClEventHandler;
import com.netflix.mediaclient.ui.common.compose.UiEventHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitReportAction implements Function0 {
    public final ClEventHandler clEventHandler;
    public final Function1 onDone;
    public final FocusManager focusManager;

    public final Function0
            onSubmit;
    public final FenbeNo player;
    public final AppView uiView;
    public final UiEventHandler uiEventHandler;

    public SubmitReportAction(Function0 onSubmit, FocusManager focusManager, UiEventHandler uiEventHandler, ClEventHandler clEventHandler,
                              FenbeNo player, AppView uiView, Function1 onDone) {
        this.onSubmit = onSubmit;
        this.focusManager = focusManager;
        this.uiEventHandler = uiEventHandler;
        this.clEventHandler = clEventHandler;
        this.player = player;
        this.uiView = uiView;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        return ReportPlayerSheetKt.submitReport(this.onSubmit, this.focusManager, this.uiEventHandler, this.clEventHandler, this.player, this.uiView, this.onDone);
    }
}
