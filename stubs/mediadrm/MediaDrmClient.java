/*
 * Stand-in for the MSL client's MediaDrm wrapper (renamed mediadrm.MediaDrmClient in the rewrite), which cannot be
 * had: it opens an android.media.MediaDrm for a scheme and releases it.
 */
package mediadrm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

public class MediaDrmClient {
    public final UUID uuid;
    public MediaDrm mediaDrm;

    public MediaDrmClient(UUID uuid) {
        this.uuid = uuid;
    }

    public void open() throws UnsupportedSchemeException {
        this.mediaDrm = new MediaDrm(uuid);
    }

    @SuppressWarnings("deprecation")
    public void close() {
        if (mediaDrm != null) {
            mediaDrm.release();
            mediaDrm = null;
        }
    }
}
