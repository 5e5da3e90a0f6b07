/*
 * Stand-in for the MSL client's DRM scheme table (renamed drmcore.DrmSchemes in the rewrite), which cannot be had:
 * the scheme id that MediaDrm is asked whether it supports.
 */
package drmcore;

import java.util.UUID;

public final class DrmSchemes {
    /** Widevine. */
    public static final UUID SCHEME_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    private DrmSchemes() {
    }
}
