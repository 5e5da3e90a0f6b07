/*
 * Accepts a string only when it is non-empty and, lowercased, fully matches Android's web URL
 * pattern.
 */
package app.net2;

import android.util.Patterns;

import com.netflix.mediaclient.util.StringUtil2;

public abstract class UrlValidator {
    public static boolean isValidUrl(String url) {
        return !StringUtil2.isEmpty(url) && Patterns.WEB_URL.matcher(url.toLowerCase()).matches();
    }
}
