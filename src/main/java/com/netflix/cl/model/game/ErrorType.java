package com.netflix.cl.model.game;

/**
 * The part of the SDK that an ErrorOccurred event comes from.
 */
public enum ErrorType {
    auth,
    drm,
    identity,
    internalServer,
    leaderboardApi,
    netflixAccessButtonApi,
    network,
    profile,
    zenvaDex
}
