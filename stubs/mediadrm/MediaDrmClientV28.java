/*
 * Stand-in for the MSL client's MediaDrm wrapper for API 28 and later (renamed mediadrm.MediaDrmClientV28 in the
 * rewrite), which cannot be had: the same, closing MediaDrm with close() instead of the deprecated release().
 */
package mediadrm;

import java.util.UUID;

public class MediaDrmClientV28 extends MediaDrmClient {
    public MediaDrmClientV28(UUID uuid) {
        super(uuid);
    }

    @Override
    public void close() {
        if (mediaDrm != null) {
            mediaDrm.close();
            mediaDrm = null;
        }
    }
}
