package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * The outcome of an SDK operation: a {@link StatusCode} and an optional message for the user.
 * a() is the obfuscated name of getStatusCode(); c() is "failed" and d() "succeeded", as BaseAgent reads them.
 */
public interface Status {
    StatusCode getStatusCode();

    String getMessage();

    default StatusCode a() {
        return getStatusCode();
    }

    default boolean isSucceeded() {
        return getStatusCode().isSucceeded();
    }

    default boolean isSuccess() {
        return isSucceeded();
    }

    default boolean isError() {
        return getStatusCode().isError();
    }

    default boolean c() {
        return isError();
    }

    default boolean d() {
        return isSucceeded();
    }
}
