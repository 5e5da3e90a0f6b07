/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Delivers on the thread of a Handler (the main thread in the SDK). */
public class ExecutorDelivery implements ResponseDelivery {
    private final Executor poster;

    public ExecutorDelivery(final Handler handler) {
        this.poster = new Executor() {
            @Override public void execute(Runnable command) { handler.post(command); }
        };
    }

    public ExecutorDelivery(Executor executor) { this.poster = executor; }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(final Request<?> request, final Response<?> response) {
        poster.execute(new Runnable() {
            @Override public void run() {
                if (request.isCanceled()) { request.finish("canceled-at-delivery"); return; }
                if (response.isSuccess()) ((Request) request).a(response.result);
                else request.a(response.error);
                request.finish("done");
            }
        });
    }

    @Override
    public void a(final Request<?> request, final VolleyError error) {
        a(request, Response.error(error));
    }
}
