/*
 * Renders a vertical list of game sections, each with an optional header above a horizontal row of
 * games. A caller builds SectionListContent with the section states and callbacks, then invokes
 * the instance as a composable. Sections without games are dropped first. Each remaining section's
 * position among the visible ones feeds its test tags and the index sent with fetch-more requests.
 * Click and impression callbacks go straight to each row. The fetch-more callback is wrapped so
 * every request carries the shared request key and that section's cursor data.
 */
package app.games.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.menu.FetchMoreGamesBySectionParams
import com.netflix.mediaclient.ui.menu.GameSectionState
import com.netflix.mediaclient.util.withTag
import com.netflix.nfgsdk.R
import app.tokens.TypographyToken
import hawkins.text.SemanticHawkinsText
import com.unity3d.player.UnityPlayerActivity

/**
 * Holds the inputs for one list. The same requestKey is copied into every fetch-more request,
 * whichever row asks.
 */
class SectionListContent(
    private val sections: List<GameSectionState>,
    private val enabled: Boolean,
    private val onGameClick: (GraphQLGame) -> Unit,
    private val onTrackingEvent: (GameTrackingInfo) -> Unit,
    private val onFetchMore: (FetchMoreGamesBySectionParams) -> Unit,
    private val requestKey: String
) {
    @Composable
    operator fun invoke(theme: Theme) {
        Column(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.content_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The filter runs again on each recomposition, and a section whose data reports no
            // games gets neither a header nor a row.
            val visibleSections = sections.filter { it.data.hasGames }
            // index counts only visible sections. For sections [A without games, B, C], B gets
            // index 0 and C gets index 1, both in tags and in sectionIndex.
            visibleSections.forEachIndexed { index, sectionState ->
                val section = sectionState.data
                // Read into a local val so the null check below smart-casts it for the header
                // arguments.
                val sectionTreatment = section.sectionTreatment

                // A section with a treatment gets a brand header, otherwise its plain title is shown
                if (sectionTreatment != null) {
                    // Each tag is the string returned by adjustValue with the section index
                    // appended, so every visible section gets a distinct tag.
                    BrandHeader(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.medium_padding),
                                top = dimensionResource(R.dimen.content_padding),
                                end = dimensionResource(R.dimen.medium_padding)
                            )
                            .withTag(StringBuilder(UnityPlayerActivity.adjustValue("06150C050B1338")).append(index).toString()),
                        title = sectionTreatment.headline,
                        subtitle = sectionTreatment.subHeadline,
                        logoUrl = sectionTreatment.bannerUrl
                    )
                } else if (section.displayString != null) {
                    // Reached only when there is no treatment. The text is marked as a heading for
                    // accessibility services. If displayString is also null, the section shows its
                    // row with no header.
                    SemanticHawkinsText(
                        text = section.displayString,
                        color = MaterialTheme.colorScheme.onPrimary,
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.medium_padding),
                                top = dimensionResource(R.dimen.content_padding),
                                end = dimensionResource(R.dimen.medium_padding)
                            )
                            .semantics { heading() }
                            .withTag(StringBuilder(UnityPlayerActivity.adjustValue("1D1900110204380D170F14081331")).append(index).toString()),
                        typography = TypographyToken.SubtitleHeavy
                    )
                }

                // Every visible section gets a row, whichever header branch ran. The fetch-more
                // lambda captures this section's index and endCursor from the current composition.
                GameSectionRow(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.content_padding))
                        .semantics {
                            // Reports the row as one row whose column count is totalCount from the
                            // section data, rather than a count of the composed children.
                            collectionInfo = CollectionInfo(
                                rowCount = 1,
                                columnCount = section.totalCount // Semantic count of items in row
                            )
                        }
                        .withTag(StringBuilder(UnityPlayerActivity.adjustValue("09110004310D0E160631")).append(index).toString()),
                    state = sectionState,
                    showFadingEdge = enabled,
                    onGameClick = onGameClick,
                    onGameImpression = onTrackingEvent,
                    onFetchMoreGames = {
                        onFetchMore(
                            FetchMoreGamesBySectionParams(
                                requestKey = requestKey,
                                sectionId = section.sectionCursor,
                                sectionIndex = index,
                                sectionCursor = section.endCursor
                            )
                        )
                    }
                )
            }
        }
    }
}
