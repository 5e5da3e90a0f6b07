/*
 * Pairs a connection request with the future of its MSL result.
 */
package app.msl;

import java.util.concurrent.Future;

import app.auth.devicestore.ConnectionRequest;
import messages.MslResult;

public class PendingRequest {
    public Future<MslResult> pendingFuture;
    public ConnectionRequest request;
}
