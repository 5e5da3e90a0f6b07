package app.graphql

import com.apollographql.apollo3.api.Query

/** The data of NgpPlayersSocial (IdListQuery), as ObjectListAdapter2 reads it: each requested player's lookup, in order. */
data class PlayersData(val players: List<PlayerLookupResult2>?) : Query.Data
