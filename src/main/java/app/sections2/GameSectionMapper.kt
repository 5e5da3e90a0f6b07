package app.sections2

import app.graphql2.ProfileData
import com.netflix.games.discovery.models.GameSection
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame

object GameSectionMapper {

    fun buildGameSection(
        traceId: String,
        breadcrumb: String,
        profile: ProfileData,
        gameSectionIndex: Int
    ): GameSection {

        val playerId = profile.owner?.trackId

        val albumEdges = buildList {
            val profileEdges = profile.stats?.edges

            profileEdges?.forEachIndexed { itemIndex, edge ->
                val treatment = edge.node?.treatment
                val gameSummary = treatment?.extras?.onGame?.gameSummary
                val artwork = treatment?.details?.artwork

                if (treatment != null && gameSummary != null && artwork != null) {
                    val tracking = GameTrackingInfo(
                        id = gameSummary.count,
                        titleId = treatment.extras.id,
                        sessionId = traceId,
                        listPos = itemIndex,
                        rowPos = gameSectionIndex,
                        memberId = playerId,
                        creativeId = artwork.key
                    )

                    val game = GraphQLGame(
                        summary = gameSummary,
                        imageUrl = artwork.url,
                        owner = treatment.owner,
                        payload = tracking
                    )
                    add(game)
                }
            }
        }

        val headlineTreatment = profile.profile?.item?.run {
            GameSection.MultiHeadlineSectionTreatment(
                header = owner?.artwork?.url,
                title = summary,
                subtitle = status
            )
        }

        val pageInfo = profile.stats?.pageInfo

        return GameSection(
            cursor = breadcrumb,
            treatment = headlineTreatment,
            description = profile.description,
            items = albumEdges,
            totalCount = profile.stats?.totalCount ?: 0,
            hasMoreResults = pageInfo?.hasNextPage ?: false,
            nextCursor = pageInfo?.endCursor
        )
    }
}
