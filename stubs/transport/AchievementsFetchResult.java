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

import java.io.InputStream;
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

    private MslResult exchange(ApiRequest ctx, MessageHeader message, StreamRequest remote) throws Exception {
        BaseSessionCache store = ctx instanceof KeyStoreSource ? ((KeyStoreSource) ctx).store : null;
        CacheItem held = store == null ? null : store.findCacheItem(BaseSessionCache.CURRENT_USER);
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
