/*
 * Holds one section of games with its paging cursor, an optional banner treatment and whether more
 * pages follow.
 */
package com.netflix.games.discovery.models

public data class GameSection(
    val sectionCursor: String,
    val sectionTreatment: MultiHeadlineSectionTreatment?,
    val displayString: String?,
    val gameList: List<GraphQLGame>,
    val totalCount: Int,
    val hasNextPage: Boolean,
    val endCursor: String?,
) {
    /**
     * Computed once at construction; as a body property it is ignored by equals, hashCode and
     * copy.
     */
    val hasGames: Boolean = gameList.isNotEmpty()

    public data class MultiHeadlineSectionTreatment(
        val bannerUrl: String?,
        val headline: String?,
        val subHeadline: String?,
    )
}
