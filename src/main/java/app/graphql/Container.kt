package app.graphql

import com.apollographql.apollo3.api.Query

/** NgpFriendships' data: `ngpCurrentPlayer`, the NGPCurrentPlayer with its friendships, as ContainerAdapter reads it. */
data class Container(val namedWrapper: CurrentPlayerWrapper?) : Query.Data
