/*
 * Stand-in for the device's Widevine DRM plug-in (MediaDrm's native side), which Robolectric does not have: a test
 * that runs the SDK on a device with Widevine names it in @Config(shadows = WidevineDevice.class). It supports the
 * Widevine scheme only, answers the plug-in's standard properties, opens and closes sessions, and makes an offline
 * key request from the session and init data. No real DRM.
 */
package device;

import android.media.MediaDrm;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(MediaDrm.class)
public class WidevineDevice {
    private static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    private static final HashMap<String, String> PROPERTIES = new HashMap<>();
    private static int nextSession;

    static {
        PROPERTIES.put(MediaDrm.PROPERTY_VENDOR, "Google");
        PROPERTIES.put(MediaDrm.PROPERTY_VERSION, "16.0.0");
        PROPERTIES.put(MediaDrm.PROPERTY_DESCRIPTION, "Widevine CDM");
        PROPERTIES.put("securityLevel", "L3");
        PROPERTIES.put("systemId", "4464");
    }

    private final Set<String> sessions = new HashSet<>();

    @Implementation
    protected static boolean isCryptoSchemeSupportedNative(byte[] uuid, String mimeType, int securityLevel) {
        ByteBuffer bytes = ByteBuffer.wrap(uuid);
        return new UUID(bytes.getLong(), bytes.getLong()).equals(WIDEVINE);
    }

    @Implementation
    protected String getPropertyString(String name) {
        String value = PROPERTIES.get(name);
        if (value == null) throw new IllegalArgumentException("no property " + name);
        return value;
    }

    @Implementation
    protected byte[] getPropertyByteArray(String name) {
        if (!MediaDrm.PROPERTY_DEVICE_UNIQUE_ID.equals(name)) throw new IllegalArgumentException("no property " + name);
        return ("device-" + WIDEVINE).getBytes(StandardCharsets.UTF_8);
    }

    @Implementation
    protected byte[] openSessionNative(int securityLevel) {
        String id = "session-" + (++nextSession);
        sessions.add(id);
        return id.getBytes(StandardCharsets.UTF_8);
    }

    @Implementation
    protected void closeSessionNative(byte[] sessionId) {
        sessions.remove(new String(sessionId, StandardCharsets.UTF_8));
    }

    @Implementation
    protected MediaDrm.KeyRequest getKeyRequestNative(byte[] scope, byte[] init, String mimeType, int keyType,
            HashMap<String, String> optionalParameters) {
        String session = new String(scope, StandardCharsets.UTF_8);
        if (!sessions.contains(session)) throw new IllegalStateException("session not open: " + session);
        MediaDrm.KeyRequest request = ReflectionHelpers.callConstructor(MediaDrm.KeyRequest.class);
        byte[] initData = init == null ? new byte[0] : init;
        ReflectionHelpers.setField(request, "mData", ByteBuffer.allocate(scope.length + initData.length + 1)
                .put(scope).put((byte) keyType).put(initData).array());
        ReflectionHelpers.setField(request, "mDefaultUrl", "");
        ReflectionHelpers.setField(request, "mRequestType", MediaDrm.KeyRequest.REQUEST_TYPE_INITIAL);
        return request;
    }
}
