package com.netflix.cl.model.game;

/**
 * Whether the app is in the foreground or the background, as an AppStateChanged event names it.
 */
public enum AppStateType {
    backgrounded,
    foregrounded,
    none
}
