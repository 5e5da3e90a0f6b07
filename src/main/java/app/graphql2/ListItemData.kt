package app.graphql2

import com.apollographql.apollo3.api.Fragment

/**
 * The GameSummary fragment of a Game (selections.ArtworkNodeFragment, read by [GameAdapter]): the game's id (`count`),
 * entity id, title, tags and its content advisory (the Game fragment of selections.ContainerSelections). Its image-set
 * fragment (ImageSetSelections) stands nowhere.
 */
data class ListItemData(
    val __typename: String,
    val count: Int,
    val unifiedEntityId: String,
    val title: String?,
    val tags: List<DisplayInfo?>?,
    val contentAdvisory: RatingInfo?,
) : Fragment.Data
