package app.drm;

import com.netflix.mediaclient.Log;

import lifecycle.ActivityTracker;

class ProvisionTimeoutTask implements Runnable
{
    static String inactiveMessage;
    static String activeMessage;
    static String logTag;
    static String debugMessage;
    final ProvisionRetryHandler owner;

    static {
        ProvisionTimeoutTask.initStrings(false);
    }

    ProvisionTimeoutTask(final ProvisionRetryHandler owner) {
        super();
        this.owner = owner;
    }

    public static void initStrings(boolean edit) {
        if (edit) ProvisionTimeoutTask.initStrings(false);

        activeMessage = RetryPolicy2.decryptString("");
        debugMessage = RetryPolicy2.decryptString("");
        logTag = RetryPolicy2.decryptString("");
        inactiveMessage = RetryPolicy2.decryptString("");
    }

    @Override
    public void run() {
        if (Log.debugEnabled) Log.d(logTag, debugMessage, !((ActivityTracker)this.owner.host).isActive());
        if (((ActivityTracker)this.owner.host).isActive()) {
            Log.d(logTag, activeMessage);
            this.owner.scheduled.set(false);
            if (this.owner.timeoutTask != null) this.owner.handler.removeCallbacks(this.owner.timeoutTask);
        }
        else {
            Log.d(logTag, inactiveMessage);
            LicenseSession session;
            synchronized (MslClientManager.class) {
                session = MslClientManager.instance;
            }
            session.startLicense();
        }
    }
}
