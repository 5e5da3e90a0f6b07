/*
 * Turns one ProfileData response into a GameSection for display. buildGameSection walks the
 * profile's stats edges and keeps only those that have a treatment, a game summary and artwork. It
 * wraps each kept edge in a GraphQLGame whose tracking data ties it to the trace id, the section
 * row and the owner's track id. The section's headline, cursor and paging fields come from the
 * same profile, with defaults where parts are absent.
 */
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
                val treatment = edge.node?.pinotAppIconEntityTreatmentFragment
                val gameSummary = treatment?.extras?.onGame?.gameSummary
                val artwork = treatment?.details?.artwork

                // Edges missing any of the three parts are dropped, but rank keeps the original
                // index: if edge 1 lacks artwork, the list holds games ranked 0 and 2.
                if (treatment != null && gameSummary != null && artwork != null) {
                    val tracking = GameTrackingInfo(
                        videoId = gameSummary.count,
                        unifiedEntityId = gameSummary.unifiedEntityId,
                        requestId = traceId,
                        rank = itemIndex,
                        row = gameSectionIndex,
                        trackId = playerId,
                        imageKey = artwork.key
                    )

                    val game = GraphQLGame(
                        gameSummary = gameSummary,
                        artworkUrl = artwork.url,
                        pinotOnPress = treatment.owner,
                        trackingInfo = tracking
                    )
                    add(game)
                }
            }
        }

        // This is null when the profile has no item, which leaves the section without a headline
        // treatment.
        val headlineTreatment = profile.profile?.item?.run {
            GameSection.MultiHeadlineSectionTreatment(
                bannerUrl = owner?.artwork?.url,
                headline = summary,
                subHeadline = status
            )
        }

        val pageInfo = profile.stats?.pageInfo

        // Missing stats give totalCount 0, hasNextPage false and a null endCursor.
        return GameSection(
            sectionCursor = breadcrumb,
            sectionTreatment = headlineTreatment,
            displayString = profile.description,
            gameList = albumEdges,
            totalCount = profile.stats?.totalCount ?: 0,
            hasNextPage = pageInfo?.hasNextPage ?: false,
            endCursor = pageInfo?.endCursor
        )
    }
}
