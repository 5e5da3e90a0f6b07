/*
 * Concrete license session that adds no behavior: it only forwards its four collaborators to the
 * DrmLicenseSession constructor, moving the tracker from first argument to last.
 */
package app.drm;

import android.media.UnsupportedSchemeException;

import drm.deviceid.DeviceContext;
import drm.deviceid.WidevineSetupController;
import lifecycle.ActivityTracker;

public final class DefaultLicenseSession extends DrmLicenseSession {
   public DefaultLicenseSession(ActivityTracker tracker, WidevineSetupController drm, StatusListener listener, DeviceContext config) throws UnsupportedSchemeException {
      super(drm, config, listener, tracker);
   }
}
