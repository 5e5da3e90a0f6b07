package app.drm;

/**
 * Receives HttpRequestTask results: onFailure for HTTP 400, otherwise onResponse with the body or
 * null.
 */
public interface ResponseCallback {
   void onFailure();

   void onResponse(byte[] bytes);
}
