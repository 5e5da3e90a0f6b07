package com.netflix.cl.model.game;

/**
 * A player's status in a player-identities answer.
 */
public enum PlayerStatus {
    ok,
    notFound,
    unavailable
}
