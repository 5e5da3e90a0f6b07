package app.graphql

data class GameSummary(
  val gameId: Int,
  val title: String?,
  val artwork: UrlHolder?,
)
