/*
 * Writes, reads and clears WebView cookies through Android's CookieManager. Every access goes
 * through getCookieManager, which returns null and sets the unavailable flag when getting the
 * manager throws; callers then skip the operation. Setting joins name, separator and value into
 * one cookie for a fixed URL. The two named setters then flush and log the cookies read back for a
 * second URL, and findCookieValue can pull one name's value out of that cookie text. Clearing is
 * posted to the main looper and finishes asynchronously.
 */
package app.net2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.netflix.mediaclient.Log;

public abstract class CookieUtils {
    public static boolean unavailable;
    static String cookieLogTag;
    static String cookieSetUrl;
    static String cookieGetUrl;
    static String sessionCookieName;
    static String persistentCookieName;
    static String parseLogMessage;
    static String sessionFlushLogPrefix;
    static String persistentFlushLogPrefix;

    static {
        initStrings(false);
    }

    public static void initStrings(boolean reinit) {
        if (reinit) {
            initStrings(false);
        }
        sessionCookieName = BackoffPolicy.decodeString("");
        cookieGetUrl = BackoffPolicy.decodeString("");
        parseLogMessage = BackoffPolicy.decodeString("");
        sessionFlushLogPrefix = BackoffPolicy.decodeString("");
        persistentFlushLogPrefix = BackoffPolicy.decodeString("");
        persistentCookieName = BackoffPolicy.decodeString("");
        cookieLogTag = BackoffPolicy.decodeString("");
        cookieSetUrl = BackoffPolicy.decodeString("");
    }

    public static String findCookieValue(String name, String cookies) {
        if (cookies != null) {
            // The first entry with at least two parts whose trimmed first part equals name,
            // ignoring case, wins. Its value is returned untrimmed, and a null cookie string or no
            // match gives null.
            for (String pair : cookies.split("")) {
                String[] parts = pair.split("");
                if (parts.length >= 2 && name.equalsIgnoreCase(parts[0].trim())) {
                    String value = parts[1];
                    Log.d(cookieLogTag, parseLogMessage, name, value);
                    return value;
                }
            }
        }
        return null;
    }

    public static void clearCookiesOnMainThread() {
        // Posting to the main looper runs removeAllCookies on the main thread, and this method
        // returns before clearing happens.
        new Handler(Looper.getMainLooper()).post(() -> {
            CookieManager cookieManager = getCookieManager();
            if (cookieManager != null) {
                cookieManager.removeAllCookies(null);
            }
        });
    }

    /**
     * Only delegates to the main-thread clear; the context is not read.
     */
    public static void clearAllCookies(Context context) {
        clearCookiesOnMainThread();
    }

    public static void setSessionCookie(String sessionId) {
        // A null or empty id skips setting, but the flush and log below still run.
        if (!TextUtils.isEmpty(sessionId)) {
            setCookie(sessionCookieName, sessionId);
        }
        // Flushing writes the cookie store to persistent storage so the new value survives.
        CookieAction cookieAction = manager -> manager.flush();
        CookieManager cookieManager = getCookieManager();
        if (cookieManager != null) {
            cookieAction.apply(cookieManager);
        }
        // If the manager is unavailable, getCookieString gives null and the log text ends with
        // "null".
        Log.log(cookieLogTag, sessionFlushLogPrefix + getCookieString());
    }

    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            // Once set, the flag stays true; nothing here resets it.
            if (!unavailable) {
                unavailable = true;
            }
            return null;
        }
    }

    /**
     * Works like setSessionCookie, but under the persistent cookie name.
     */
    public static void setPersistentCookie(String persistentCookie) {
        if (!TextUtils.isEmpty(persistentCookie)) {
            setCookie(persistentCookieName, persistentCookie);
        }
        CookieAction cookieAction = manager -> manager.flush();
        CookieManager cookieManager = getCookieManager();
        if (cookieManager != null) {
            cookieAction.apply(cookieManager);
        }
        Log.log(cookieLogTag, persistentFlushLogPrefix + getCookieString());
    }

    public static void setCookie(String name, String value) {
        final StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append("");
        sb.append(value);
        // The text is built from the builder only when the action is applied, and applying happens
        // only if a manager was obtained.
        CookieAction cookieAction = new CookieAction() {
            @Override
            public void apply(CookieManager cookieManager) {
                String string = sb.toString();
                cookieManager.setCookie(CookieUtils.cookieSetUrl, string);
            }
        };
        CookieManager cookieManager = getCookieManager();
        if (cookieManager != null) {
            cookieAction.apply(cookieManager);
        }
    }

    public static String getCookieString() {
        CookieManager cookieManager = getCookieManager();
        if (cookieManager == null) {
            return null;
        }
        // Returns the cookie header text for cookieGetUrl, which is null when that URL has no
        // cookies.
        return cookieManager.getCookie(cookieGetUrl);
    }
}
