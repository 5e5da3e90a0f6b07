package com.netflix.cl.model.game;

/**
 * A change of a friendship that reaches the game: a friend added or removed.
 */
public enum FriendshipStatusAsync {
    added,
    removed
}
