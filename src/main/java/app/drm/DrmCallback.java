package app.drm;

import com.netflix.mediaclient.android.app.Status;

public interface DrmCallback {

    void onStart();
    void onError(Status status);
    void onComplete();

}
