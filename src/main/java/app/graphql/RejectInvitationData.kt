package app.graphql

import com.apollographql.apollo3.api.Mutation

// Read by SingleObjectAdapter2.
data class RejectInvitationData(
    val rejectInvitation: RejectInvitationResult,
) : Mutation.Data
