package app.graphql2

import app.graphql.types.DetailsPageType
import com.apollographql.apollo3.api.Fragment

/** A unified entity that is a Game ([DetailsPageAdapter]): the game's id, details page type, entity id, title and tags. */
data class DetailsPageData(
    val gameId: Int,
    val detailsPageType: DetailsPageType,
    val unifiedEntityId: String,
    val title: String?,
    val tags: List<DisplayInfo?>?,
) : Fragment.Data
