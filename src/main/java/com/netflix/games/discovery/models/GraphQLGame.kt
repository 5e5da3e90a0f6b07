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
    val name = gameSummary.description.orEmpty()
    val heroImageUrl = gameSummary.tags?.firstOrNull()?.displayName
    val artwork = artworkUrl
    val metadata = gameSummary.details.metadata
}
