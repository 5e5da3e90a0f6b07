package app.graphql2

/**
 * Data model for a reference to a movie or show.
 *
 * Represents a reference to a movie or show entity with its type information
 * and detailed entity information.
 *
 * @property __typename The GraphQL type name for the reference
 * @property movieOrShowEntity The detailed information about the movie or show
 */
data class MovieRef(
    val __typename: String, // The GraphQL type name for the reference
    val movieOrShowEntity: NodeFragment, // Detailed information about the movie or show
)
