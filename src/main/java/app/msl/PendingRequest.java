package app.msl;

import java.util.concurrent.Future;

import app.auth.devicestore.ConnectionRequest;
import transport.LinkData;

public class PendingRequest {
    public Future<LinkData> pendingFuture;
    public ConnectionRequest request;
}
