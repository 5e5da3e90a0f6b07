/*
 * Requests a license from the MediaDrm instance held by the parent and reports the outcome to the
 * activity tracker, starting device provisioning when the plug-in says it is not provisioned.
 * requestLicense opens a session, builds a key request and closes the session again. provision
 * fetches a provisioning request and hands it to an AlertEvent along with a ProvisionCallback that
 * carries the requestLicenseAfterward flag. closeSession is the cleanup used on the error paths,
 * so a session opened before a failure is released.
 */
package app.drm;

import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.DrmUuids;

import java.util.HashMap;
import java.util.UUID;

import drmcore.DrmRequest;
import drmcore.SessionType;
import drm.deviceid.DeviceContext;
import drm.deviceid.WidevineSetupController;
import mediadrm.LicenseChallenge;
import lifecycle.ActivityTracker;
import status.DrmStatus;
import status.DrmStatuses;

public abstract class DrmLicenseSession extends AchievementDao {
   public static final UUID widevineUuid = DrmUuids.WIDEVINE;

   public DrmLicenseSession(WidevineSetupController drm, DeviceContext config, StatusListener listener, ActivityTracker tracker) throws UnsupportedSchemeException {
      super(drm, config, listener, tracker);
   }

   /**
    * When provisionAlreadyAttempted is false, a NotProvisionedException starts one provisioning
    * round with requestLicenseAfterward set. When it is true, the same exception ends in FAILURE,
    * so provisioning is never started twice from one call chain.
    */
   public final void requestLicense(boolean provisionAlreadyAttempted) {
      byte[] recoverySessionId = null;
      byte[] licenseSessionId = null;

      try {
         SessionType sessionType = SessionType.STANDARD;
         licenseSessionId = this.drm.mediaDrm.openSession();
         byte[] initData = ByteConstants.EMPTY;
         String mimeType = StringDecryptor.decryptString("");
         HashMap<String, String> optionalParameters = new HashMap<>();
         MediaDrm.KeyRequest keyRequest = this.drm.mediaDrm.getKeyRequest(licenseSessionId, initData, mimeType, 2, optionalParameters);
         new LicenseChallenge(keyRequest);
         // Success-path close; if this close throws, the Throwable handler below closes the same
         // id again through the logging closeSession.
         this.drm.closeSession(licenseSessionId);
      } catch (NotProvisionedException notProvisioned) {
         closeSession(licenseSessionId);
         DrmStatus commandStatus;
         if (!provisionAlreadyAttempted) {
            Log.error(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), notProvisioned);

            try {
               // Returns without calling the tracker; when provisioning starts without throwing,
               // the result is left to the provisioning callback chain.
               this.provision(true);
               return;
            } catch (Throwable provisionError) {
               Log.error(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), provisionError);
               // A synchronous provisioning failure is reported as PROVISION_FAILURE, and the
               // listener receives the original not-provisioned exception rather than
               // provisionError.
               commandStatus = DrmStatuses.PROVISION_FAILURE;
               ((StatusListener) this.listener).logError(commandStatus.statusCode, notProvisioned);
            }
         } else {
            commandStatus = DrmStatuses.FAILURE;
            ((StatusListener) this.listener).logError(commandStatus.statusCode, notProvisioned);
            Log.error(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), notProvisioned);
         }

         // Single onError call shared by both branches; commandStatus is always assigned before
         // this point.
         this.tracker.onError(commandStatus);
         return;
      } catch (Throwable error) {
         closeSession(licenseSessionId);
         // canRecover decides whether the error is worth one retry on a new session; otherwise the
         // tracker gets FAILURE at once.
         if (!this.canRecover(error)) {
            Log.error(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), error);
            this.tracker.onError(DrmStatuses.FAILURE);
            return;
         }

         // retry once with a fresh session
         try {
            SessionType sessionType = SessionType.STANDARD;
            recoverySessionId = this.drm.mediaDrm.openSession();
            // The retry goes through drm.requestKeys with empty init data and no optional
            // parameters, instead of calling getKeyRequest directly.
            this.drm.requestKeys(recoverySessionId, ByteConstants.EMPTY, new HashMap());
            this.drm.closeSession(recoverySessionId);
         } catch (Throwable recoveryError) {
            closeSession(recoverySessionId);
            // Logs the first error, not recoveryError, so the log shows why the retry was needed.
            Log.error(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), error);
            this.tracker.onError(DrmStatuses.FAILURE);
            return;
         }

         // A successful retry falls through to the common success log and onSuccess below.
         Log.debug(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
      }

      Log.debug(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
      this.tracker.onSuccess();
   }

   /**
    * getProvisionRequest gets one extra attempt when canRecover accepts the first error; a second
    * failure, or an unrecoverable first one, propagates to the caller, which is the catch in
    * requestLicense when called from there.
    */
   public final void provision(boolean requestLicenseAfterward) {
      DrmRequest provisioningRequest;
      try {
         provisioningRequest = this.drm.getProvisionRequest();
      } catch (Throwable error) {
         if (!this.canRecover(error)) {
            throw error;
         }

         provisioningRequest = this.drm.getProvisionRequest();
      }

      ProvisionCallback statement = new ProvisionCallback(this, provisioningRequest, requestLicenseAfterward);
      // The request and its callback are handed to an AlertEvent started with execute and an empty
      // Void array.
      new AlertEvent(provisioningRequest, statement).execute(new Void[0]);
   }

   /**
    * Null ids are ignored, and close errors are only logged, so cleanup inside a catch block never
    * replaces the exception being handled.
    */
   public final void closeSession(byte[] sessionId) {
      if (sessionId != null) {
         try {
            this.drm.closeSession(sessionId);
         } catch (Throwable error) {
            Log.error(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""), error);
         }

      }
   }
}
