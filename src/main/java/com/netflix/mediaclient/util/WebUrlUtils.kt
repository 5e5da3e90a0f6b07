/*
 * Builds web URLs by appending a fixed set of decoded query parameters plus optional device and
 * request values, and sets up a WebView's WebSettings with JavaScript on and file, content and
 * window features off. Both functions are stateless, so concurrent callers share nothing.
 */
package com.netflix.mediaclient.util

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebSettings
import app.telemetry.CrashReporter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object WebUrlUtils {
    /**
     * Returns [url] with the query parameters selected by the arguments appended.
     */
    @JvmStatic
    @JvmOverloads
    fun buildUrl(
        url: String,
        deviceCategory: String? = null,
        deviceId: String? = null,
        includeDeviceCategory: Boolean = false,
        includeDefaultParam: Boolean = true,
        queryValue: String? = null,
        pathValue: String? = null
    ): String {
        // Existing query parameters in url are kept, and the new ones are appended after them.
        val builder = Uri.parse(url).buildUpon()
        try {
            if (includeDefaultParam) { builder.appendQueryParameter(ViewBackgroundTarget.decrypt(""), ViewBackgroundTarget.decrypt("")) }
            if (includeDeviceCategory) { builder.appendQueryParameter(ViewBackgroundTarget.decrypt(""), ViewBackgroundTarget.decrypt("")) }
            // The category is URL-decoded first because appendQueryParameter encodes it again; a
            // value that is already encoded is therefore not encoded twice.
            deviceCategory?.let {
                builder.appendQueryParameter(
                    ViewBackgroundTarget.decrypt(""),
                    URLDecoder.decode(
                        deviceCategory,
                        ViewBackgroundTarget.decrypt("")
                    )
                )
            }
            deviceId?.let { builder.appendQueryParameter(ViewBackgroundTarget.decrypt(""), deviceId) }
            queryValue?.let { builder.appendQueryParameter(ViewBackgroundTarget.decrypt(""), queryValue) }
            pathValue?.let { builder.appendQueryParameter(ViewBackgroundTarget.decrypt(""), pathValue) }
            // Appended on every call, after all optional parameters.
            builder.appendQueryParameter(ViewBackgroundTarget.decrypt(""), ViewBackgroundTarget.decrypt(""))
        } catch (e: UnsupportedEncodingException) {
            CrashReporter.reportException(
                Throwable(
                    ViewBackgroundTarget.decrypt(""),
                    e
                )
            )
        }
        return builder.build().toString()
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    @SuppressLint("SetJavaScriptEnabled")
    fun applySecureDefaults(settings: WebSettings) {
        // JavaScript is the only feature switched on; the following lines turn off zoom, file and
        // content access, and extra windows.
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.allowFileAccess = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.setSupportMultipleWindows(false)
        settings.allowContentAccess = false

        // Deprecated WebSettings setters, hence the suppression on the function.
        settings.saveFormData = false
        settings.savePassword = false
    }
}
