package app.graphql

import app.graphql.adapters.ObjectWrapperAdapter
import app.graphql.adapters2.NamedStringFieldAdapter
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.StringArgument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpFriendshipSendInvitation: invites the player [input] names to be a friend (NGPFriendship_SendInvitationInput,
 * `receiverId`, NamedStringFieldAdapter). Its data (SendInvitationData, ObjectWrapperAdapter) is the project's;
 * the operation class (which app/graphql3/GraphQlFetchCall sends) was lost, and with it the persisted query's hash and selections, so the name
 * stands as its id.
 */
class SendInvitationMutation(val input: StringArgument) : Mutation<SendInvitationData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<SendInvitationData> = ObjectWrapperAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectTypeDef05.type).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    NamedStringFieldAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean = this === other || other is SendInvitationMutation && input == other.input

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "NgpFriendshipSendInvitationMutation(input=$input)"

  companion object {
    const val OPERATION_NAME: String = "NgpFriendshipSendInvitation"
  }
}
