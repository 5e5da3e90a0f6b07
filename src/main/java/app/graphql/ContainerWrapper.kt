package app.graphql

import com.apollographql.apollo3.api.Query

/** The data of NgpFriendshipInvitationsReceived (ParameterlessQuery): the current player and the invitations it received, as ContainerWrapperAdapter reads it. */
data class ContainerWrapper(
    val content: CurrentPlayerRef?
) : Query.Data
