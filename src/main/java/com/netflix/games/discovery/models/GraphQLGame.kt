package com.netflix.games.discovery.models

import app.graphql2.ListItemData
import app.graphql2.NavigationAction

/**
 * Game data built from a GraphQL game summary.
 */
data class GraphQLGame(
    val gameSummary: ListItemData,
    val artworkUrl: String?,
    val pinotOnPress: NavigationAction?,
    val trackingInfo: GameTrackingInfo,
) {
    val gameId = gameSummary.count
    val title = gameSummary.title
    // Cut: name (its description) and metadata (details.metadata): the GameSummary fragment (ListItemData) holds neither.
    val heroImageUrl = gameSummary.tags?.firstOrNull()?.displayName
    /**
     * Holds the same value as artworkUrl and is null whenever artworkUrl is null.
     */
    val artwork = artworkUrl
}
