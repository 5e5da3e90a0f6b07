/*
 * Holds the current player result of a query; the player may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

internal data class CurrentPlayerData3(
  val ngpCurrentPlayer: CurrentPlayerNode?,
) : Query.Data
