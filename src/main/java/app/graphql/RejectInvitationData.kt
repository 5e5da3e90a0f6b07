package app.graphql

// Read by SingleObjectAdapter2.
data class RejectInvitationData(
    val rejectInvitation: RejectInvitationResult,
)
