package app.graphql

/**
 * The answer of NgpFriendshipReportPlayer (`reportPlayer: submitGameModerationRequest`, SingleFieldSelections): its
 * typename and, for a GameModerationResponse, the fragment that says whether the report was taken.
 */
data class GameModerationFragment(
  val __typename: String,
  val gameModerationResponse: SuccessResult?,
)
