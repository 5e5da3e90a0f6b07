package app.drm;

import android.os.Handler;
import android.os.Looper;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.Preconditions;
import com.netflix.msl.client.error.RestoreKeyFailedException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import core.ActivityHost;
import core.ActivityListener;
import lifecycle.ActivityTracker;

public final class ProvisionRetryHandler extends ActivityListener
{
    static String trackerNullMessage;
    public final ArrayList listeners;
    public final ActivityHost host;
    public SessionState state;
    public final Handler handler;
    static String scheduleMessage;
    public Runnable timeoutTask;
    public final AtomicBoolean scheduled;
    static String startMessage;
    static String logTag;
    static String resetDebugMessage;
    static String stopMessage;
    static String alreadyScheduledMessage;

    static {
        ProvisionRetryHandler.initStrings(false);
    }

    public ProvisionRetryHandler(final ActivityTracker tracker) {
        super();
        Preconditions.requireNonNull(tracker, ProvisionRetryHandler.trackerNullMessage);
        this.listeners = new ArrayList();
        this.state = SessionState.IDLE;
        this.host = tracker;
        this.handler = new Handler(Looper.getMainLooper());
        this.scheduled = new AtomicBoolean(false);
        tracker.addListener(this);
        this.scheduleTimeout();
    }

    public final void scheduleTimeout() {
        if (((ActivityTracker)this.host).isActive()) {
            return;
        }
        if (Log.debugEnabled) {
            final int i = 60;
            Log.d(ProvisionRetryHandler.logTag, ProvisionRetryHandler.scheduleMessage, i);
        }
        this.timeoutTask = new ProvisionTimeoutTask(this);
        this.handler.postDelayed(this.timeoutTask, (long)60000);
    }

    public static void initStrings(boolean edit) {
        if (edit) ProvisionRetryHandler.initStrings(false);

        scheduleMessage = RetryPolicy2.decryptString("");
        stopMessage = RetryPolicy2.decryptString("");
        startMessage = RetryPolicy2.decryptString("");
        resetDebugMessage = RetryPolicy2.decryptString("");
        alreadyScheduledMessage = RetryPolicy2.decryptString("");
        ProvisionRetryHandler.trackerNullMessage = RetryPolicy2.decryptString("");
        ProvisionRetryHandler.logTag = RetryPolicy2.decryptString("");
    }

    @Override
    public final void onSessionCreated(final ActivityHost activityHost) {
        Log.d(ProvisionRetryHandler.logTag, ProvisionRetryHandler.startMessage);
        synchronized (this.scheduled) {
            if (this.timeoutTask == null) {
                this.timeoutTask = new ProvisionTimeoutTask(this);
            }
            if (this.scheduled.get()) {
                Log.w(ProvisionRetryHandler.logTag, ProvisionRetryHandler.alreadyScheduledMessage);
                this.handler.removeCallbacks(this.timeoutTask);
            }
            else {
                this.scheduled.set(true);
            }
            if (Log.debugEnabled) {
                final int i = 60;
                Log.d(ProvisionRetryHandler.logTag, ProvisionRetryHandler.resetDebugMessage, i);
            }
            this.handler.postDelayed(this.timeoutTask, (long)60000);
        }
    }

    @Override
    public final void onSessionClosed(final ActivityHost activityHost) {
        Log.d(ProvisionRetryHandler.logTag, ProvisionRetryHandler.stopMessage);
        this.scheduled.set(false);
        if (this.timeoutTask != null) this.handler.removeCallbacks(this.timeoutTask);
        try {
            LicenseSession session;
            synchronized (MslClientManager.class) {
                session = MslClientManager.instance;
            }
            session.stopLicense();
        }
        catch (final RestoreKeyFailedException ex) {
            // ignored
        }
    }
}
