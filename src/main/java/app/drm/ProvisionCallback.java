package app.drm;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.os.Build;

import com.netflix.mediaclient.Log;

import status.AppGlobals;
import status.ErrorResult;
import drmcore.DrmRequest;

import java.util.UUID;

class ProvisionCallback implements ResponseCallback {

    final DrmLicenseSession owner;
    final DrmRequest session;
    final boolean allowRetry;
    final String sessionId;

    static String retrySuffix;
    static String unknownErrorPrefix;
    static String errorSuffix;
    static String logTag;
    static String responsePrefix;
    static String failurePrefix;
    static String nullResponsePrefix;
    static String deniedPrefix;

    static {
        initStrings(false);
    }

    public ProvisionCallback(DrmLicenseSession owner,
                             DrmRequest session, boolean allowRetry) {
        this.owner = owner;
        this.session = session;
        this.allowRetry = allowRetry;
        sessionId = this.session.getIdentifier();
    }

    public static void initStrings(boolean edit) {
        if (edit) ProvisionCallback.initStrings(false);

        errorSuffix = RetryPolicy2.decryptString("");
        unknownErrorPrefix = RetryPolicy2.decryptString("");
        retrySuffix = RetryPolicy2.decryptString("");
        logTag = RetryPolicy2.decryptString("");
        nullResponsePrefix = RetryPolicy2.decryptString("");
        responsePrefix = RetryPolicy2.decryptString("");
        deniedPrefix = RetryPolicy2.decryptString("");
        failurePrefix = RetryPolicy2.decryptString("");
    }

    @Override
    public void onFailure() {
        ErrorResult error = AppGlobals.networkError;
        String errorMessage = failurePrefix + sessionId;

        ((StatusListener) owner.listener).logError(error.getStatusCode(), new ReportableException(errorMessage));
        owner.tracker.onError(error);
    }

    @Override
    public void onResponse(byte[] bytes) {
        if (bytes != null) {
            if (Log.debugEnabled) {
                UUID schemeUuid = DrmLicenseSession.SCHEME_UUID;
                Log.d(logTag, responsePrefix + new String(bytes));
            }
            try {
                MediaDrm drm = owner.drm.mediaDrm;
                drm.provideProvisionResponse(bytes);
                owner.requestLicense(true);
            }
            catch (DeniedByServerException exception) {
                ErrorResult error = AppGlobals.deniedError;
                String errorMsg = deniedPrefix + sessionId + errorSuffix + Build.DISPLAY;

                ((StatusListener) owner.listener).logError(error.getStatusCode(), new ReportableException(errorMsg, exception));
                owner.tracker.onError(error);
            }
            catch (Throwable exception) {
                ErrorResult error = AppGlobals.unknownError;
                String errorMsg = unknownErrorPrefix + sessionId + errorSuffix + Build.DISPLAY;

                ((StatusListener) owner.listener).logError(error.getStatusCode(), new ReportableException(errorMsg, exception));
                if (owner.tracker != null) {
                    owner.tracker.onError(error);
                }
            }
            return;
        }
        ErrorResult error = AppGlobals.emptyResponseError;
        if (this.allowRetry) {
            String errorMsg = nullResponsePrefix + sessionId + retrySuffix;

            ((StatusListener) owner.listener).logError(error.getStatusCode(), new ReportableException(errorMsg));
            owner.provision(false);
        }
        else {
            String errorMsg = nullResponsePrefix + sessionId;

            ((StatusListener) owner.listener).logError(error.getStatusCode(), new ReportableException(errorMsg));
            owner.tracker.onError(error);
        }
    }
}
