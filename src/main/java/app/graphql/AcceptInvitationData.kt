/*
 * Holds the reply of the accept-invitation mutation as one typed result field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class AcceptInvitationData(
  val ngpFriendship_acceptInvitation: AcceptInvitationResult
) : Mutation.Data
