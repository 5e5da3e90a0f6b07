/*
 * Holds compile-time constants for build identity, per-environment hosts and URL paths, plus one
 * string decoder. decryptString builds a shared key table on its first call and keeps it in a
 * static field. Each later call XORs every input char with the key at the same index, so all
 * strings share one key sequence that starts at index 0.
 */
package sdk.config;

public final class NgpConfig {
    public static final String ACTION_NGP_DISCOVER = "com.netflix.android.action.ngpdiscover";

    public static final String SDK_VERSION = "1.5.0";

    /**
     * Combines SDK_VERSION with the short commit hash that also appears in GIT_COMMIT_SHORT.
     */
    public static final String SDK_VERSION_FULL = "1.5.0+6.a4cea20f";

    public static final String SDK_GIT_URL = "https://git.vendor.example/corp/sdk.git";

    public static final String WEB_BASE_URL = "https://www.vendor.example";

    public static final String WEB_STAGING_URL = "https://develop.staging.web.vendor.example";

    public static final String WEB_TEST_URL = "https://develop.test.web.vendor.example";

    public static final String WS_TEST_URL = "wss://ws.test.vendor.example/ws";

    public static final String WS_PROD_URL = "wss://push.prod.vendor.example/ws";

    public static final String WS_STAGING_URL = "wss://ws.push.staging.vendor.example/ws";

    public static final String WS_SANDBOX_URL = "wss://ws.sandbox.test.vendor.example/ws";

    public static final String PACKAGE_NAME = "com.netflix.nfgsdk";

    public static final String BUILD_TYPE = "release";

    public static final String CLOUD_HOST_INT = "android.int.cloud.vendor.example";

    public static final String CLOUD_HOST_PROD = "android.prod.cloud.vendor.example";

    public static final String CLOUD_HOST_STAGING = "android.staging.cloud.vendor.example";

    public static final String CLOUD_HOST_TEST = "android.test.cloud.vendor.example";

    public static final String USER_AGENT = "release-ngp/1.5";

    public static final String LOG_HOST_TEST = "logs.test.vendor.example";

    public static final String LOG_HOST_PROD = "logs.vendor.example";

    public static final String LOG_HOST_STAGING = "logs.staging.vendor.example";

    public static final String LOG_HOST_TEST_ALT = "logs.test.vendor.example";

    public static final String CL_PATH_V2 = "/cl/2";

    public static final String GAME_LOG_PATH = "/log/androidgame";

    public static final String LOG_PATH = "/log";

    public static final String CL_PATH = "/cl2";

    public static final String GIT_COMMIT_FULL = "a4cea20fee411cd6e68b90ac84abf915d7e30758";

    public static final String GIT_COMMIT_SHORT = "a4cea20f";

    /**
     * Null until the first decryptString call, which fills it. After that it is reused by every
     * call.
     */
    public static char[] decodeTable;

    public static final String ICHNAEA_PATH = "/ichnaea";

    public static final String SHARKBOOT_HOST = "android.sharkboot.vendor.example";

    public static final String SHARKBOOT_TEST_HOST = "sharkboot.test.vendor.example";

    public static final String API_PATH = "/android/7.64/api";

    public static final String GRAPHQL_PATH = "/graphql";

    public static final String NGP_PROD_HOST = "android.ngp.prod.cloud.vendor.example";

    public static final String NGP_STAGING_HOST = "android.ngp.staging.cloud.vendor.example";

    public static final String NGP_TEST_HOST = "android.ngp.test.cloud.vendor.example";

    public static final String NGP_VERSION_TAG = "ngp-1.5.0.a4cea20f";

    // XOR-decodes a string against a lazily built key table
    public static String decryptString(String encrypted) {
        // The table is built once, and later calls skip straight to the XOR loop.
        if (decodeTable == null) {
            // The table has Short.MAX_VALUE (32767) entries, so input strings must be no longer
            // than that.
            decodeTable = new char[Short.MAX_VALUE];
            int seed = 3;
            for (int i = 0; i < Short.MAX_VALUE; i++) {
                // The seed is never negative, and the modulo keeps it in 0..62, so each key only
                // changes a char's low six bits.
                seed = (seed + (seed ^ i) + 112) % 63;
                decodeTable[i] = (char) seed;
            }
        }
        // A new char array starts zeroed, so adding to it in the loop below gives a plain XOR.
        char[] result = new char[encrypted.length()];
        char[] encryptedChars = encrypted.toCharArray();
        for (int j = 0; j < encrypted.length(); j++) {
            // XOR undoes itself, so passing this method's output back in returns the original
            // string.
            result[j] = (char) (result[j] + (encryptedChars[j] ^ decodeTable[j]));
        }
        return new String(result);
    }
}
