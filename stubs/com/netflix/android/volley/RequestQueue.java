/*
 * Stand-in for Netflix's fork of Volley (com.netflix.android.volley), which cannot be had: only the members that the
 * SDK calls, under the obfuscated names its callers write. The real HTTP is done by the JDK's HttpURLConnection.
 */
package com.netflix.android.volley;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import config.NetworkSettings;

/** Runs requests on network threads and hands their results to the delivery. */
public class RequestQueue {
    private final AtomicInteger sequence = new AtomicInteger();
    private final Set<Request<?>> current = new HashSet<Request<?>>();
    private final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<Request<?>>();
    private final Cache cache;
    private final Network network;
    private final ResponseDelivery delivery;
    private final Thread[] dispatchers;

    public RequestQueue(Cache cache, Network network, ResponseDelivery delivery, NetworkSettings settings) {
        this.cache = cache;
        this.network = network;
        this.delivery = delivery;
        this.dispatchers = new Thread[Math.max(1, settings.threadPoolSize)];
    }

    public void start() {
        stop();
        cache.initialize();
        for (int i = 0; i < dispatchers.length; i++) {
            Thread t = new Thread(new Runnable() {
                @Override public void run() { dispatch(); }
            }, "Volley-NetworkDispatcher-" + i);
            t.setDaemon(true);
            dispatchers[i] = t;
            t.start();
        }
    }

    public void stop() {
        for (int i = 0; i < dispatchers.length; i++) {
            if (dispatchers[i] != null) dispatchers[i].interrupt();
            dispatchers[i] = null;
        }
    }

    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        synchronized (current) {
            current.add(request);
        }
        request.setSequence(sequence.incrementAndGet());
        networkQueue.add(request);
        return request;
    }

    void finish(Request<?> request) {
        synchronized (current) {
            current.remove(request);
        }
    }

    private void dispatch() {
        while (!Thread.currentThread().isInterrupted()) {
            Request<?> request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                return;
            }
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                continue;
            }
            try {
                NetworkResponse networkResponse = network.performRequest(request);
                Response<?> response = request.a(networkResponse);
                if (response == null) {
                    response = Response.error(new ParseError(networkResponse));
                }
                delivery.a(request, response);
            } catch (VolleyError error) {
                delivery.a(request, request.b(error));
            } catch (Exception e) {
                delivery.a(request, new VolleyError(e));
            }
        }
    }
}
