package com.netflix.cl.model.game;

/**
 * How the player is engaged with the game (the EngagementState context).
 */
public enum EngagementType {
    active
}
