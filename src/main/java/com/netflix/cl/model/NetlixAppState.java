package com.netflix.cl.model;

/**
 * Whether the app was in the foreground when a traced call ended.
 */
public enum NetlixAppState {
    foreground,
    background
}
