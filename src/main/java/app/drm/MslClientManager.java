package app.drm;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;

import lifecycle.ActivityTracker;
import drm.deviceid.DeviceContext;
import drm.deviceid.WidevineSetupController;

public abstract class MslClientManager {

    public static DefaultLicenseSession instance;

    static String alreadyInitializedMessage;
    static String notInitializedMessage;
    static String initStartMessage;
    static String logTag;
    static String initStatusMessage;
    static String initDoneMessage;
    static String statusTag;

    static {
        initStrings(false);
    }

    public static synchronized DefaultLicenseSession getInstance() {
        return instance;
    }

    public static synchronized DefaultLicenseSession getInstanceChecked(int version) {
        if (version != 1) {
            throw new IllegalStateException(notInitializedMessage);
        }
        return instance;
    }

    public static synchronized void 
    initialize(ActivityTracker tracker, WidevineSetupController controller,
               StatusListener listener, DeviceContext context) throws UnsupportedSchemeException {

        if (instance != null) {
            throw new IllegalStateException(alreadyInitializedMessage);
        }

        Log.d(logTag, initStartMessage);

        DefaultLicenseSession session = instance = new DefaultLicenseSession(tracker, controller, listener, context);

        Log.d(statusTag, initStatusMessage);
        session.requestLicense(false);
        Log.d(logTag, initDoneMessage);
    }

    public static void initStrings(boolean edit) {
        if (edit) MslClientManager.initStrings(false);

        alreadyInitializedMessage = RetryPolicy2.decryptString("");
        notInitializedMessage = RetryPolicy2.decryptString("");
        initStartMessage = RetryPolicy2.decryptString("");
        logTag = RetryPolicy2.decryptString("");
        initStatusMessage = RetryPolicy2.decryptString("");
        initDoneMessage = RetryPolicy2.decryptString("");
        statusTag = RetryPolicy2.decryptString("");
    }

}
