package app.graphql

// Read by MediaItemAdapter.
data class RejectInvitationResult(
    val __typename: String,
    val rejectInvitationSuccess: SenderId?,
    val invitationNotFoundError: DescriptionHolderB?,
    val rejectInvitationError: LabelText?,
)
