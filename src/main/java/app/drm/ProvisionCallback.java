package app.drm;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.os.Build;

import com.netflix.mediaclient.Log;

import core.AppGlobals;
import core.FetchException;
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
        FetchException error = AppGlobals.networkError;
        String errorMessage = failurePrefix + sessionId;

        ((StatusReporter) owner.listener).logError(error.statusCode, new ReportableException(errorMessage));
        owner.callback.onError(error);
    }

    @Override
    public void onResponse(byte[] bytes) {
        if (bytes != null) {
            if (Log.debugEnabled) {
                UUID schemeUuid = DrmLicenseSession.SCHEME_UUID;
                Log.d(logTag, responsePrefix + new String(bytes));
            }
            try {
                MediaDrm drm = owner.drmContext.mediaDrm;
                drm.provideProvisionResponse(bytes);
                owner.requestLicense(true);
            }
            catch (DeniedByServerException exception) {
                FetchException error = AppGlobals.deniedError;
                String errorMsg = deniedPrefix + sessionId + errorSuffix + Build.DISPLAY;

                ((StatusReporter) owner.listener).logError(error.statusCode, new ReportableException(errorMsg, exception));
                owner.callback.onError(error);
            }
            catch (Throwable exception) {
                FetchException error = AppGlobals.unknownError;
                String errorMsg = unknownErrorPrefix + sessionId + errorSuffix + Build.DISPLAY;

                ((StatusReporter) owner.listener).logError(error.statusCode, new ReportableException(errorMsg, exception));
                if (owner.callback != null) {
                    owner.callback.onError(error);
                }
            }
            return;
        }
        FetchException error = AppGlobals.emptyResponseError;
        if (this.allowRetry) {
            String errorMsg = nullResponsePrefix + sessionId + retrySuffix;

            ((StatusReporter) owner.listener).logError(error.statusCode, new ReportableException(errorMsg));
            owner.provision(false);
        }
        else {
            String errorMsg = nullResponsePrefix + sessionId;

            ((StatusReporter) owner.listener).logError(error.statusCode, new ReportableException(errorMsg));
            owner.callback.onError(error);
        }
    }
}
