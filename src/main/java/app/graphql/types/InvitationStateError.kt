package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/** The schema type NGPFriendship_InvitationStateError, which NameLookupHandler tells apart (its type class was lost). */
object InvitationStateError {
  val type: ObjectType = ObjectType.Builder(name = "NGPFriendship_InvitationStateError").build()
}
