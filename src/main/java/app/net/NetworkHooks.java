/*
 * Keeps the process-wide hook list read by InterceptingNetwork, and a static string decoder with
 * its own lazily built key table.
 */
package app.net;

import android.content.Context;

import app.http.MslHurlStack;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkHooks extends InterceptingNetwork
{
    /**
     * Iterators see a snapshot taken when created, so adding or removing a hook never disturbs an
     * iteration already running in performRequest.
     */
    public static final CopyOnWriteArrayList hooks = new CopyOnWriteArrayList();
    public static char[] decodeTable;
    
    public NetworkHooks(final Context context, final MslHurlStack mslHurlStack) {
        super(context, mslHurlStack);
    }
    
    public static String decode(final String s) {
        char[] chars = NetworkHooks.decodeTable;
        int index = 0;
        // The key table is built once, on first use.
        if (chars == null) {
            NetworkHooks.decodeTable = new char[32767];
            int seed = 3;
            for (int i = 0; i < NetworkHooks.decodeTable.length; ++i) {
                // Same scheme as ComponentHolder.decode but with a different added constant, so
                // the two tables differ and their encoded strings are not interchangeable.
                seed = (seed + (seed ^ i) + 50) % 63;
                NetworkHooks.decodeTable[i] = (char)seed;
            }
        }
        chars = new char[s.length()];
        final char[] charArray = s.toCharArray();
        while (index < s.length()) {
            chars[index] += (char)(charArray[index] ^ NetworkHooks.decodeTable[index]);
            ++index;
        }
        return new String(chars);
    }
}
