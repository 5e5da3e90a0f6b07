/*
 * Maps each PresenceStatus ordinal to a small switch index: ONLINE to 1, OFFLINE to 2, and any
 * other constant to 0.
 */
package app.social.data;

import com.netflix.games.social.PresenceStatus;

abstract class PresenceStatusMapping {
    static final int[] $SwitchMap$com$netflix$games$social$PresenceStatus = new int[PresenceStatus.values().length];

    static {
        // If the enum lacks a constant at run time, NoSuchFieldError is swallowed and that slot
        // stays 0.
        try {
            $SwitchMap$com$netflix$games$social$PresenceStatus[PresenceStatus.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$netflix$games$social$PresenceStatus[PresenceStatus.OFFLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
