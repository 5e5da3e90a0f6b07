package com.netflix.games.discovery.network

import app.graphql2.MediaDetails
import status.ErrorState

/**
 * Result of the discovery page request.
 *
 * Page read results are a sealed hierarchy so callers can treat
 * success/failure branches explicitly without nullable booleans.
 */
sealed interface DiscoveryPageResult {
    data class Success(val page: MediaDetails) : DiscoveryPageResult {
        /**
         * Declared in the body, so status is always SUCCESS and is left out of equals, hashCode,
         * toString and copy.
         */
        val status: ErrorState = ErrorState.SUCCESS
    }

    data class Failure(
        val status: ErrorState,
        val errorMessage: String? = null,
        val page: MediaDetails? = null,
    ) : DiscoveryPageResult
}
