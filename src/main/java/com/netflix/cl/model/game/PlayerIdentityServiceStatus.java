package com.netflix.cl.model.game;

/**
 * How the player-identities service answered.
 */
public enum PlayerIdentityServiceStatus {
    ok,
    errorLimitExceeded,
    errorNetwork,
    errorPlatformNotInitialized,
    errorUnknown
}
