/*
 * Stand-in for Netflix's copy of org.json (com.netflix.android.org.json), which cannot be had: the exception that the
 * SDK throws and catches.
 */
package com.netflix.android.org.json;

/** A JSON value was malformed or missing. */
public class JSONException extends RuntimeException {
    public JSONException(String message) { super(message); }
    public JSONException(String message, Throwable cause) { super(message, cause); }
    public JSONException(Throwable cause) { super(cause); }
}
