package com.netflix.cl.model.game;

/**
 * Who showed an in-game notification: the SDK itself.
 */
public enum NotificationSource {
    sdk
}
