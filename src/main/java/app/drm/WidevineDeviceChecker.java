/*
 * Checks that the device's DRM plug-in is present and in a usable state, and throws a checked
 * exception otherwise. verifySupport first asks MediaDrm whether the scheme is supported. It then
 * opens a MediaDrmClient for the DrmUuids.WIDEVINE uuid, using the V28 variant from API 28 up. It
 * reads one string property and one byte-array property into fields, closes the client and
 * validates both values. After a call, the values it read stay in propertyValue and propertyBytes
 * for callers.
 */
package app.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.SystemClock;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException;
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException;
import com.netflix.mediaclient.util.ApiLevelUtils;
import com.netflix.mediaclient.util.DrmUuids;
import com.netflix.mediaclient.util.StringUtil2;

import java.util.UUID;

import drmcore.DrmSchemes;
import mediadrm.MediaDrmClient;
import mediadrm.MediaDrmClientV28;

public final class WidevineDeviceChecker {
    static String checkStartMessage;
    static String checkTag;
    static String cryptoCheckFailedMessage;
    static String cryptoNotSupportedMessage;
    static String byteArrayPropertyKey;
    static String byteArrayPropertyLogMessage;
    static String emptyByteArrayPropertyMessage;
    static String emptyStringPropertyMessage;
    static String stringPropertyKey;
    static String stringPropertyLogMessage;
    static String timingLogTag;
    static String totalTimeLogMessage;
    static String rejectedValueMessage;
    static String rejectedStringPropertyValue;

    static {
        initStrings(false);
    }

    /**
     * Set by verifySupport before validation, so these fields hold the read values even when a
     * later check throws; they are null until verifySupport has read them.
     */
    public byte[] propertyBytes;
    public String propertyValue;

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        // The two property names were lost strings; the check reads the plug-in's system id and device unique id (a guess).
        stringPropertyKey = "systemId";
        stringPropertyLogMessage = StringDecryptor.decryptString("");
        totalTimeLogMessage = StringDecryptor.decryptString("");
        rejectedValueMessage = StringDecryptor.decryptString("");
        checkTag = StringDecryptor.decryptString("");
        byteArrayPropertyLogMessage = StringDecryptor.decryptString("");
        rejectedStringPropertyValue = StringDecryptor.decryptString("");
        timingLogTag = StringDecryptor.decryptString("");
        cryptoNotSupportedMessage = StringDecryptor.decryptString("");
        checkStartMessage = StringDecryptor.decryptString("");
        cryptoCheckFailedMessage = StringDecryptor.decryptString("");
        emptyByteArrayPropertyMessage = StringDecryptor.decryptString("");
        emptyStringPropertyMessage = StringDecryptor.decryptString("");
        byteArrayPropertyKey = MediaDrm.PROPERTY_DEVICE_UNIQUE_ID;
    }

    public final void verifySupport() throws UnsupportedSchemeException, WidevineNotSupportedException, WidevinePluginBadStateException {
        try {
            if (!MediaDrm.isCryptoSchemeSupported(DrmSchemes.SCHEME_UUID)) {
                throw new WidevineNotSupportedException(cryptoNotSupportedMessage);
            }
        } catch (Exception e) {
            throw new WidevineNotSupportedException(cryptoCheckFailedMessage);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        UUID uuid = DrmUuids.WIDEVINE;
        MediaDrmClient drmClient;
        // Below API 28 the base client is used; from 28 the V28 subclass is used, and both expose
        // mediaDrm the same way.
        if (ApiLevelUtils.getApiLevel() < 28) {
            drmClient = new MediaDrmClient(uuid);
        } else {
            drmClient = new MediaDrmClientV28(uuid);
        }

        Log.debug(checkTag, checkStartMessage);
        // The client must be open before the property reads below use drmClient.mediaDrm.
        drmClient.open();
        String propertyString;
        try {
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            propertyString = drmClient.mediaDrm.getPropertyString(stringPropertyKey);
            Log.debug(timingLogTag, stringPropertyLogMessage, propertyString, Long.valueOf(SystemClock.elapsedRealtime() - elapsedRealtime2));
        } catch (Throwable th) {
            // Any failure while reading a property is wrapped in the unchecked
            // IllegalStateException, not one of the declared checked exceptions.
            throw new IllegalStateException(th);
        }
        this.propertyValue = propertyString;
        byte[] propertyByteArray;
        try {
            long elapsedRealtime3 = SystemClock.elapsedRealtime();
            propertyByteArray = drmClient.mediaDrm.getPropertyByteArray(byteArrayPropertyKey);
            Log.debug(timingLogTag, byteArrayPropertyLogMessage, Long.valueOf(SystemClock.elapsedRealtime() - elapsedRealtime3));
        } catch (Throwable th) {
            throw new IllegalStateException(th);
        }
        this.propertyBytes = propertyByteArray;
        drmClient.close();
        // Total time is counted from just before the client is created, so it covers opening, both
        // reads and closing.
        Log.debug(timingLogTag, totalTimeLogMessage, Long.valueOf(SystemClock.elapsedRealtime() - elapsedRealtime));
        // Checks run in a fixed order: empty string, empty byte array, then the rejected string
        // value; the first that matches decides the message.
        if (StringUtil2.isEmpty(this.propertyValue)) {
            throw new WidevinePluginBadStateException(emptyStringPropertyMessage);
        }
        if (this.propertyBytes.length <= 0) {
            throw new WidevinePluginBadStateException(emptyByteArrayPropertyMessage);
        }
        // Exact, case-sensitive match against the rejected value; any other non-empty string
        // passes.
        if (rejectedStringPropertyValue.equals(this.propertyValue)) {
            throw new WidevinePluginBadStateException(rejectedValueMessage);
        }
    }
}
