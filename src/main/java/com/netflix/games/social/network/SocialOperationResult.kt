/*
 * Carries the id returned by a social operation; it may be null.
 */
package com.netflix.games.social.network

data class SocialOperationResult(
    val id: String?,
)
