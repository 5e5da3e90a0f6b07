package com.netflix.games.discovery.network

import app.graphql2.ProfileData
import status.ErrorState

/**
 * Result of the discovery section request.
 *
 * As with page read responses, explicit success/failure variants make branch
 * handling deterministic and preserve the full failure payload.
 */
sealed interface DiscoverySectionResult {
    data class Success(val section: ProfileData) : DiscoverySectionResult {
        /**
         * Body property: always SUCCESS and excluded from equals, hashCode, toString and copy.
         */
        val status: ErrorState = ErrorState.SUCCESS
    }

    /**
     * The fetcher shown never passes section, so it stays null.
     */
    data class Failure(
        val status: ErrorState,
        val errorMessage: String? = null,
        val section: ProfileData? = null,
    ) : DiscoverySectionResult
}
