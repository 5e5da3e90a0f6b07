package app.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.util.DrmUuids;

import drm.deviceid.DeviceContext;
import drm.deviceid.WidevineSetupController;
import lifecycle.ActivityTracker;
import mediadrm.MediaDrmClient;

/**
 * The base of the Widevine license session (DrmLicenseSession; the rewrite gave it an unrelated name): the MediaDrm
 * it opens on, the device agent, who is told how the session ended, and the status listener errors are logged to.
 */
public abstract class AchievementDao {
    public static final java.util.UUID SCHEME_UUID = DrmUuids.WIDEVINE;

    public final WidevineSetupController controller;
    public final MediaDrmClient drm;
    public final DeviceContext tracker;
    public final StatusListener listener;
    public final ActivityTracker activityTracker;

    public AchievementDao(WidevineSetupController controller, DeviceContext tracker, StatusListener listener,
            ActivityTracker activityTracker) throws UnsupportedSchemeException {
        this.controller = controller;
        this.tracker = tracker;
        this.listener = listener;
        this.activityTracker = activityTracker;
        this.drm = new MediaDrmClient(SCHEME_UUID);
        this.drm.open();
    }

    /** A MediaDrm state error is recovered by opening a new session; anything else is not. */
    public final boolean canRecover(Throwable error) {
        return error instanceof MediaDrm.MediaDrmStateException;
    }
}
