/*
 * Starts the shared Logger.INSTANCE with a new PlatformAdapter, attaches device, OS, time zone,
 * screen, app, SDK, engagement, WebView and ESN contexts to it, then handles any crash record left
 * in preferences by an earlier run. The record is read under storageKey, parsed into a
 * JsonEnvelope, deleted, and sent as a LastAppCrashed event. The static strings are filled by
 * initStrings when the class loads, so they are already set when initialize or addDeviceContexts
 * runs.
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.Device;
import com.netflix.cl.model.context.Esn;
import com.netflix.cl.model.context.OsVersion;
import com.netflix.cl.model.context.ScreenResolution;
import com.netflix.cl.model.context.TimeZone;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.context.game.mobile.AndroidWebViewPackageInfo;
import com.netflix.cl.model.context.game.mobile.GameAppVersion;
import com.netflix.cl.model.context.game.mobile.GameSdkVersion;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.model.event.discrete.LastAppCrashed;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringPrefs;
import com.netflix.mediaclient.util.StringUtil2;
import com.netflix.mediaclient.util.AppInfoUtils;

import app.payload.JsonEnvelope;
import drm.device.BaseDeviceId;

import java.util.Date;

/**
 * Starts the CL logger and adds the device contexts.
 */
abstract public class ClickLogBootstrap {
    /**
     * Log tags, messages, a system service name and preference keys; all are assigned only in
     * initStrings.
     */
    static String logTag;
    static String storageKey;
    static String crashDetectedMessage;
    static String loadedMessage;
    static String parsedMessage;
    static String loadFailedMessage;
    static String errorLogTag;
    static String noCrashMessage;
    static String webViewLogPrefix;
    static String versionSeparator;
    static String esnStoreKey;
    static String sdkVersion;
    static String windowServiceName;
    static String startMessage;

    static {
        initStrings(false);
    }

    /**
     * Synchronized on the class, so concurrent callers run logger start, context setup and
     * crash-record handling one at a time. Returns the adapter given to the logger.
     */
    public static synchronized PlatformAdapter initialize(Context context) {
        Log.a(logTag, startMessage);
        PlatformAdapter platformAdapter = new PlatformAdapter();
        // The logger is started before any context is added, so addDeviceContexts below works on a
        // running instance.
        Logger.INSTANCE.start(platformAdapter);
        addDeviceContexts(context);
        JsonEnvelope savedContext = null;
        // Any failure while reading or parsing is caught and logged, which leaves savedContext
        // null, so a corrupt record never stops startup.
        try {
            String crashJSON = StringPrefs.a(context, storageKey, null);
            Log.a(errorLogTag, loadedMessage, crashJSON);
            if (crashJSON != null) {
                savedContext = new JsonEnvelope(crashJSON);
                Log.a(errorLogTag, parsedMessage, savedContext);
            }
        } catch (Throwable tt) {
            Log.b(errorLogTag, loadFailedMessage, tt);
        }
        // The key is removed whether parsing worked or not, so the same record, good or bad, is
        // not handled again on the next start.
        StringPrefs.b(context, storageKey);
        if (savedContext != null) {
            Log.a(errorLogTag, crashDetectedMessage, savedContext);
            // An envelope with a null json is only logged; a LastAppCrashed event carrying the
            // envelope's string form is sent only for a non-null json.
            if (savedContext.json != null) {
                Logger.INSTANCE.logEvent(new LastAppCrashed(savedContext.toString()));
            } else {
                Log.a(errorLogTag, noCrashMessage);
            }
        }
        return platformAdapter;
    }

    /**
     * Adds contexts in a fixed order to the running logger. Screen resolution is added only when
     * both the window manager and its default display exist. A WebView lookup that throws is
     * reported as an ExceptionOccurred event instead of being thrown. The ESN context is added
     * only when StringUtil2.c returns false for the stored value.
     */
    public static void addDeviceContexts(Context context) {
        final String tag = webViewLogPrefix;
        // Add device info context
        final Logger clLogger = Logger.INSTANCE;
        clLogger.addContext(new Device(BaseDeviceId.buildDeviceTag()));
        clLogger.addContext(new OsVersion(String.valueOf(Build.VERSION.SDK_INT)));
        // The offset is taken at the current instant in milliseconds, including any daylight
        // saving in force; for example, a zone at UTC+2 gives 7200000.
        clLogger.addContext(new TimeZone(java.util.TimeZone.getDefault().getOffset(new Date().getTime())));
        WindowManager windowManager = (WindowManager) context.getSystemService(windowServiceName);
        Display display;
        DisplayMetrics displayMetrics;
        if (windowManager != null && (display = windowManager.getDefaultDisplay()) != null) {
            displayMetrics = new DisplayMetrics();
            // getRealMetrics fills the full display size, including areas taken by system
            // decorations.
            display.getRealMetrics(displayMetrics);
        } else {
            displayMetrics = null;
        }
        if (displayMetrics != null) {
            clLogger.addContext(new ScreenResolution(displayMetrics.widthPixels, displayMetrics.heightPixels));
        }
        clLogger.addContext(new GameAppVersion(AppInfoUtils.versionName(context), AppInfoUtils.versionCode(context)));
        clLogger.addContext(new GameSdkVersion(sdkVersion));
        clLogger.addContext(new EngagementState(EngagementType.active));
        // Add WebView package info
        try {
            // Returns null when no WebView provider is available; nothing is added then.
            PackageInfo webViewPackageInfo = WebView.getCurrentWebViewPackage();
            if (webViewPackageInfo != null) {
                final String packageName = webViewPackageInfo.packageName;
                final String packageVersionName = webViewPackageInfo.versionName;
                // The log line is built before the null check, so a missing name or version shows
                // up as the text "null".
                Log.a(logTag, new StringBuilder(tag).append(packageName).append(versionSeparator).append(packageVersionName).toString());
                if (packageName != null && packageVersionName != null) {
                    // The context is added only when both the package name and the version name
                    // are present.
                    clLogger.addContext(new AndroidWebViewPackageInfo(packageName, packageVersionName));
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, e.getMessage()));
        }
        // Add ESN context
        String esnKey = StringPrefs.a(context, esnStoreKey, null);
        if (!StringUtil2.c(esnKey)) {
            clLogger.addContext(new Esn(esnKey));
        }
    }

    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        logTag = PlatformAdapter.decode("");
        loadedMessage = PlatformAdapter.decode("");
        parsedMessage = PlatformAdapter.decode("");
        loadFailedMessage = PlatformAdapter.decode("");
        noCrashMessage = PlatformAdapter.decode("");
        webViewLogPrefix = PlatformAdapter.decode("");
        crashDetectedMessage = PlatformAdapter.decode("");
        versionSeparator = PlatformAdapter.decode("");
        esnStoreKey = PlatformAdapter.decode("");
        sdkVersion = PlatformAdapter.decode("");
        windowServiceName = PlatformAdapter.decode("");
        storageKey = PlatformAdapter.decode("");
        startMessage = PlatformAdapter.decode("");
        errorLogTag = PlatformAdapter.decode("");
    }
}
