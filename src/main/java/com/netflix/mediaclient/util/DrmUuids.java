package com.netflix.mediaclient.util;

import java.util.UUID;

/** The DRM scheme ids that MediaDrm is asked for. */
public final class DrmUuids {
    /** Widevine's scheme id (the one registered with the DASH industry forum). */
    public static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    private DrmUuids() {
    }
}
