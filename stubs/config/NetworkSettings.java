/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package config;

/** The fork's settings of a RequestQueue (renamed config.NetworkSettings in the rewrite): its network threads. */
public class NetworkSettings {
    public final int threadPoolSize;

    public NetworkSettings() {
        this(4);
    }

    public NetworkSettings(int threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
    }
}
