/*
 * Reads the app's own signing certificates, a permission definition, the app's requested
 * permissions and the manifest entry of NgpContentProvider through PackageManager, and stores each
 * outcome in a public boolean flag. Both checks run from the constructor, so the flags are set
 * once the object exists. Calling either check again overwrites its flags. Every lookup is wrapped
 * in try/catch, so a missing package, permission or provider leaves the matching flag false
 * instead of throwing.
 */
package com.netflix.mediaclient.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.pm.ProviderInfo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class AppSecurityChecker(val application: Application) {

    /**
     * True once any signing certificate's issuer name, lowercased, contains the decoded marker
     * text; set only by checkSignatureIssuer.
     */
    var signedByKnownIssuer = false

    /**
     * True only when the decoded permission exists and its protectionLevel equals
     * PROTECTION_SIGNATURE exactly.
     */
    var hasSignaturePermission = false

    /**
     * True when the app's own manifest requests the decoded permission name.
     */
    var requestsReadPermission = false

    /**
     * True only when all five provider attributes checked in checkPermissionsAndProvider match.
     */
    var providerConfigured = false

    var verified = false

    /**
     * Runs both checks in this order during construction; neither depends on the other's flags.
     */
    init {
        checkSignatureIssuer()
        checkPermissionsAndProvider()
    }

    /**
     * Resolves the app's signatures with GET_SIGNATURES, parses each one as an X.509 certificate
     * and looks for the marker in the issuer name.
     */
    fun checkSignatureIssuer() {
        var found = false
        try {
            val pm = application.packageManager
            val packageInfo = pm.getPackageInfo(application.packageName, PackageManager.GET_SIGNATURES)
            val factory = CertificateFactory.getInstance(ViewBackgroundTarget.decrypt(""))

            // Stops at the first matching certificate, so later signatures are neither parsed nor
            // logged.
            for (signature in packageInfo.signatures) {
                val cert = factory.generateCertificate(ByteArrayInputStream(signature.toByteArray())) as X509Certificate
                val issuer = cert.issuerDN.name
                Log.d(ViewBackgroundTarget.decrypt(""), ViewBackgroundTarget.decrypt("") + issuer)
                if (issuer.lowercase().contains(ViewBackgroundTarget.decrypt(""))) {
                    found = true
                    break
                }
            }
        } catch (e: Exception) {
            // Any failure in lookup or parsing is logged here and leaves found false.
            Log.e(ViewBackgroundTarget.decrypt(""), ViewBackgroundTarget.decrypt(""), e)
        }
        // Assigned outside the try so the flag is reset to false on failure rather than keeping an
        // earlier result.
        signedByKnownIssuer = found
    }

    fun checkPermissionsAndProvider() {
        hasSignaturePermission = try {
            val pm = application.packageManager
            val permInfo = pm.getPermissionInfo(
                ViewBackgroundTarget.decrypt(""), PackageManager.GET_META_DATA
            )
            // protectionLevel can carry flag bits beside the base level, so a permission that is
            // signature-level plus any flag compares unequal here and yields false.
            permInfo.protectionLevel == PermissionInfo.PROTECTION_SIGNATURE
        } catch (e: Exception) {
            Log.e(ViewBackgroundTarget.decrypt(""), ViewBackgroundTarget.decrypt(""), e)
            false
        }

        requestsReadPermission = try {
            val pm = application.packageManager
            val packageInfo = pm.getPackageInfo(
                application.packageName,
                PackageManager.GET_PERMISSIONS
            )
            // A package with no requested permissions has a null array; the !! then throws, and
            // the catch below turns that into false.
            packageInfo.requestedPermissions!!.contains(ViewBackgroundTarget.decrypt(""))
        } catch (e: Exception) {
            Log.e(ViewBackgroundTarget.decrypt(""), ViewBackgroundTarget.decrypt(""), e)
            false
        }

        providerConfigured = try {
            val pm = application.packageManager
            val component = ComponentName(
                application.packageName,
                NgpContentProvider::class.java.name
            )
            val info: ProviderInfo = pm.getProviderInfo(component, PackageManager.GET_META_DATA)
            // The provider must be enabled, exported and grant URI permissions, and both its read
            // and write permissions must equal the decoded names, or the result is false.
            info.enabled &&
                    info.exported &&
                    info.grantUriPermissions &&
                    info.readPermission == ViewBackgroundTarget.decrypt("") &&
                    info.writePermission == ViewBackgroundTarget.decrypt("")
        } catch (e: Exception) {
            Log.e(ViewBackgroundTarget.decrypt(""), ViewBackgroundTarget.decrypt(""), e)
            false
        }
    }

    companion object {
        /**
         * Reading instance before something assigns it throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: AppSecurityChecker
    }
}
