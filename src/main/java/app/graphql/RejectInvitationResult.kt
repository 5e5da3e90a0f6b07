package app.graphql

// Read by MediaItemAdapter.
data class RejectInvitationResult(
    val __typename: String,
    val rejectInvitationSuccess: OptionalText?,
    val invitationNotFoundError: DescriptionHolderB?,
    val rejectInvitationError: LabelText?,
)
