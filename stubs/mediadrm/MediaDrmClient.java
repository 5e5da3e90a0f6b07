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

    public void closeSession(byte[] sessionId) {
        mediaDrm.closeSession(sessionId);
    }

    public MediaDrm.KeyRequest requestKeys(byte[] sessionId, byte[] initData, java.util.HashMap<String, String> parameters)
            throws android.media.NotProvisionedException {
        return mediaDrm.getKeyRequest(sessionId, initData, null, MediaDrm.KEY_TYPE_OFFLINE, parameters);
    }

    public drmcore.DrmRequest getProvisionRequest() {
        return new drmcore.DrmRequest(mediaDrm.getProvisionRequest());
    }

    @SuppressWarnings("deprecation")
    public void close() {
        if (mediaDrm != null) {
            mediaDrm.release();
            mediaDrm = null;
        }
    }
}
