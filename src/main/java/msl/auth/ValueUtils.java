/*
 * Turns parsed JSON values into plain Java collections by recursing through objects and arrays.
 * disconnectAll closes every pending connection of a request while holding the lock on its stream
 * list. The two null-check messages are set at class load through
 * IdentityAuthenticator.decodeString.
 */
package msl.auth;

import drm.license.MslAgentWrapper;

import app.auth.devicestore.ConnectionRequest;

import connection.RequestConnection;

import app.auth.devicestore.ConnectionHandle;

import app.msl.PendingRequest;

import json.JsonArray;

import json.JsonObject2;

import encoding.EncodingFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ValueUtils {

    static String nullRequestMessage;

    static String nullChannelMessage;

    static {
        initMessages(false);
    }

    public static Object normalizeValue(Object value) {
        // The NULL sentinel is matched by identity and becomes Java null. Objects become HashMaps
        // and arrays become ArrayLists; all other values pass through as they are. Example: [NULL,
        // {"k":[1]}] becomes [null, {k=[1]}].
        if (value == JsonObject2.NULL)
            return null;
        if (value instanceof JsonObject2)
            return convertMap((JsonObject2) value);
        if (value instanceof JsonArray) {
            JsonArray array = (JsonArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.items.size(); ++i)
                list.add(normalizeValue(array.get(i)));
            return list;
        }

        return value;
    }

    public static HashMap<String, Object> convertMap(JsonObject2 object) {

        HashMap<String, Object> map = new HashMap<>();

        Set<String> keySet = object.members.keySet();

        // Each value is normalized recursively, so nesting is converted at every depth; HashMap
        // keeps no particular key order.
        for (String key : keySet) {
            Object value = object.get(key);
            map.put(key, normalizeValue(value));
        }


        return map;
    }

    public static EncodingFormat getDefaultResult(MslAgentWrapper wrapper) {
        // The wrapper is ignored; the result is always DEFAULT.
        return EncodingFormat.DEFAULT;
    }

    public static void disconnectAll(PendingRequest request) {
        // Both null checks throw IllegalStateException before any lock is taken.
        if (request == null) throw new IllegalStateException(nullRequestMessage);
        ConnectionRequest ch = request.request;
        if (ch == null) throw new IllegalStateException(nullChannelMessage);


        // Other code that synchronizes on pendingStreams cannot change the list during the loop.
        // Each element is cast to RequestConnection, so any other handle type throws
        // ClassCastException. No stream is removed from the list.
        synchronized (ch.pendingStreams) {
            Iterator<ConnectionHandle> iterator = ((ArrayList<ConnectionHandle>) ch.pendingStreams).iterator();
            while (iterator.hasNext()) {
                ConnectionHandle stream = iterator.next();
                RequestConnection deviceConnection = (RequestConnection) stream;
                deviceConnection.connection.disconnect();
            }
        }


    }

    public static boolean isBlank(String str) {
        boolean blank;
        // Gives the same results as StringUtils.isBlank.
        if ((str == null) || (str.trim().equals(""))) {
            blank = true;
        } else {
            blank = false;
        }
        return blank;
    }

    public static void initMessages(boolean randomize) {
        if (randomize) {
            initMessages(false);
        }

        nullRequestMessage = IdentityAuthenticator.decodeString("");
        nullChannelMessage = IdentityAuthenticator.decodeString("");
    }
}
