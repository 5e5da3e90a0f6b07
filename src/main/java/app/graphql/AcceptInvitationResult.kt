package app.graphql

/**
 * The answer of NgpFriendshipAcceptInvitation (`ngpFriendship_acceptInvitation`), as DetailRecordAdapter reads it: the
 * typename and the fragment of the type it names.
 */
data class AcceptInvitationResult(
  val __typename: String,
  val onAcceptInvitationSuccess: SenderIdHolder?,
  val onInvitationNotFoundError: DescriptionHolderB?,
  val onAcceptInvitationError: Description4?,
)
