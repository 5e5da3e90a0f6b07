package app.graphql

import com.apollographql.apollo3.api.Query

/** The data of NgpPlayerByHandle (InputQuery): the player a handle names, or the error of its lookup. */
data class NgpPlayerData(
    val ngpPlayer: PlayerLookupResult2?
) : Query.Data
