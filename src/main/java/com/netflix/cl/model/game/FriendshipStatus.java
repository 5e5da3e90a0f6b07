package com.netflix.cl.model.game;

/**
 * How the current player stands with another player, as the social CL events report it.
 */
public enum FriendshipStatus {
    notConnected,
    inviteSent,
    inviteReceived,
    connected,
    blocked
}
