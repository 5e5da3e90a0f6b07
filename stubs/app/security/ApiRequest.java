/*
 * Stand-in for the MSL client's context type as the rewrite renamed it (app.security.ApiRequest), which cannot be
 * had: here only the source of randomness that its callers draw from (SafeRandomLongs, LeaderboardRepository).
 */
package app.security;

import java.util.Random;

public interface ApiRequest {
    Random getRandom();
}
