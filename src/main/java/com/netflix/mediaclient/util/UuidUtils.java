package com.netflix.mediaclient.util;

import java.util.UUID;

/** UUID helpers: DEFAULT is the nil UUID, the value for "no id". */
public final class UuidUtils {
    public static final UUID DEFAULT = new UUID(0L, 0L);

    private UuidUtils() {
    }
}
