/*
 * Holds the non-null result of a mutation that sends a friendship invitation.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class SendInvitationData(
  val ngpFriendship_sendInvitation: SendInvitationResult,
) : Mutation.Data
