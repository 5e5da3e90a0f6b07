package app.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.MobileConnection;
import com.netflix.cl.model.context.WifiConnection;
import com.netflix.cl.model.context.WiredConnection;
import com.netflix.mediaclient.Log;

/**
 * Updates the logger's connection context from the active network.
 */
public final class ConnectivityTracker {
    static String connectionStatePrefix;
    static String logTag;
    static String connectivityServiceName;
    static String startMessage;
    static String noNetworkMessage;
    static String noManagerMessage;
    static String unknownTypePrefix;
    static String typeSeparator;

    static {
        initStrings(false);
    }

    /**
     * Updates the connection context from the active network.
     */
    public static void updateConnectionContext(Context ctx) {
        // The service lookup is done on the application context.
        final Context context = ctx.getApplicationContext();
        Log.a(logTag, startMessage);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(connectivityServiceName);
        // A missing manager is treated the same as having no network: all three connection
        // contexts are cleared.
        if (connectivityManager == null) {
            Log.f(logTag, noManagerMessage);
            Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
            Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
            Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
            return;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so no connection
        // context should stay.
        if (networkInfo == null) {
            Log.f(logTag, noNetworkMessage);
            Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
            Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
            Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
            return;
        }
        // True while still connecting as well, so the context is added before the link is fully
        // up.
        final boolean state = networkInfo.isConnectedOrConnecting();
        final int type = networkInfo.getType();
        // The message is built only when Log.b is set.
        if (Log.b) {
            final String msg = new StringBuilder(connectionStatePrefix).append(state).append(typeSeparator).append(type).toString();
            Log.a(logTag, msg);
        }
        // Each handled case removes the two other contexts, so for example TYPE_MOBILE while
        // connected leaves only MobileConnection, and TYPE_WIFI while disconnected leaves none.
        // TYPE_WIMAX is counted as mobile.
        switch (type) {
            case ConnectivityManager.TYPE_WIFI:
                if (state) {
                    Logger.INSTANCE.addContext(new WifiConnection());
                } else {
                    Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
                }
                Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
                Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
                break;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_WIMAX:
                if (state) {
                    Logger.INSTANCE.addContext(new MobileConnection());
                } else {
                    Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
                }
                Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
                Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                if (state) {
                    Logger.INSTANCE.addContext(new WiredConnection());
                } else {
                    Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
                }
                Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
                Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
                break;
            // Any other type is only logged, and the contexts set by an earlier call stay in
            // place.
            default:
                final String msg = new StringBuilder(unknownTypePrefix).append(type).toString();
                Log.a(logTag, msg);
        }
    }

    /**
     * Each field is assigned from PlatformAdapter.decode; passing true runs the assignment pass
     * through the nested call and then once more here.
     */
    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        connectionStatePrefix = PlatformAdapter.decode("");
        logTag = PlatformAdapter.decode("");
        connectivityServiceName = PlatformAdapter.decode("");
        startMessage = PlatformAdapter.decode("");
        unknownTypePrefix = PlatformAdapter.decode("");
        noNetworkMessage = PlatformAdapter.decode("");
        typeSeparator = PlatformAdapter.decode("");
        noManagerMessage = PlatformAdapter.decode("");
    }
}
