/*
 * Stand-in for the MSL library's MSL control (MslControl): sends a message over a URL and reads the answer. No cryptography: the payload goes
 * out as is; the user id token travels as the X-MSL-User HTTP header, kept in the context's store (CONTRACT.md §3), written from its callers in this project.
 */
package transport;

import app.keystore.BaseSessionCache;
import app.msl.KeyStoreSource;
import app.security.ApiRequest;
import connection.RequestConnection;
import message.MessageHeader;
import message.MessageStreamFactory;
import messages.MslResponse;
import messages.MslResult;
import messages.ResponseMessage;
import stream.StreamConnection;
import stream.StreamRequest;
import tokens.CacheItem;

import app.auth.devicestore.ConnectionRequest;
import java.io.InputStream;
import java.util.Map;
import java.io.OutputStream;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class AchievementsFetchResult {
    public final RequestExecutor executor;
    public final MessageStreamFactory streamFactory;

    public AchievementsFetchResult(RequestExecutor executor, MessageStreamFactory streamFactory) {
        this.executor = executor;
        this.streamFactory = streamFactory;
    }

    public Future<MslResult> send(ApiRequest ctx, MessageHeader message, StreamRequest remote) {
        FutureTask<MslResult> task = new FutureTask<>(() -> exchange(ctx, message, remote));
        executor.execute(task);
        return task;
    }

    /**
     * The user id token for the request's user: the profile its X-Netflix.profileGuid header names (the sign-in's
     * token is re-keyed to it), else the one kept under CURRENT_USER, else any (the stand-in's tokens name an account).
     */
    private static CacheItem heldToken(BaseSessionCache store, StreamRequest remote) {
        synchronized (store) {
            Map headers = remote instanceof ConnectionRequest ? ((ConnectionRequest) remote).headers : null;
            Object profile = headers == null ? null : headers.get("X-Netflix.profileGuid");
            CacheItem item = profile == null ? null : store.findCacheItem(profile.toString());
            if (item == null) item = store.findCacheItem(BaseSessionCache.CURRENT_USER);
            return item != null || store.cacheItems.isEmpty() ? item : store.cacheItems.values().iterator().next();
        }
    }

    private MslResult exchange(ApiRequest ctx, MessageHeader message, StreamRequest remote) throws Exception {
        BaseSessionCache store = ctx instanceof KeyStoreSource ? ((KeyStoreSource) ctx).store : null;
        CacheItem held = store == null ? null : heldToken(store, remote);
        RequestConnection.outgoingUserToken.set(held == null ? null : held.token);
        try {
            StreamConnection connection = remote.openStream();
            try (OutputStream out = connection.getOutputStream()) {
                message.write(out);
            }
            InputStream in = connection.getInputStream();
            ResponseMessage header = new ResponseMessage();
            String token = RequestConnection.incomingUserToken.get();
            if (token != null && !token.isEmpty()) {
                header.cacheItem = new CacheItem(token);
                if (store != null) {
                    synchronized (store) {
                        store.cacheItems.put(BaseSessionCache.CURRENT_USER, header.cacheItem);
                    }
                }
            }
            return new MslResult(new MslResponse(header, in));
        } finally {
            RequestConnection.outgoingUserToken.remove();
        }
    }
}
