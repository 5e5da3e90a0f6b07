/*
 * Stand-in for the MSL client's license challenge (renamed mediadrm.LicenseChallenge in the rewrite), which cannot be
 * had: the data and URL of a MediaDrm key request.
 */
package mediadrm;

import android.media.MediaDrm;

public class LicenseChallenge {
    public final byte[] data;
    public final String url;

    public LicenseChallenge(MediaDrm.KeyRequest keyRequest) {
        this.data = keyRequest.getData();
        this.url = keyRequest.getDefaultUrl();
    }
}
