/*
 * Holds a game's numeric id with an optional title and artwork.
 */
package app.graphql
import app.graphql2.UrlHolder

data class GameSummary(
  val gameId: Int,
  val title: String?,
  val artwork: UrlHolder?,
)
