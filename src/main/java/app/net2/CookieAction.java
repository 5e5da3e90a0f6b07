package app.net2;

import android.webkit.CookieManager;

/**
 * Callback that performs one operation on a supplied WebView CookieManager.
 */
public interface CookieAction {
    void apply(CookieManager cookieManager);
}
