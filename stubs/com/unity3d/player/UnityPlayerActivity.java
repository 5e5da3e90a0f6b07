// Stand-in for the Unity host's activity (com.unity3d.player.UnityPlayerActivity), which a Unity game's activity
// extends. The real class comes with the Unity engine; this one only lets the SDK and its example run. Its static
// adjustValue(String) is the string decoder that the obfuscator added: hex, XOR the repeating key "npmanager".
package com.unity3d.player;

import android.app.Activity;

import java.nio.charset.StandardCharsets;

public class UnityPlayerActivity extends Activity {
    private static final byte[] KEY = "npmanager".getBytes(StandardCharsets.US_ASCII);

    public static String adjustValue(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int value = Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            bytes[i] = (byte) (value ^ KEY[i % KEY.length]);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
