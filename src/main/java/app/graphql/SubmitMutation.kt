package app.graphql

import app.graphql.adapters.SingleObjectAdapter2
import app.graphql.adapters2.StringFieldInputAdapter
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.StringValueInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpFriendshipRejectInvitation: declines the invitation of the player [input] names (NGPFriendship_RejectInvitationInput, whose
 * field is `senderId`, StringFieldInputAdapter). Its data (RejectInvitationData, SingleObjectAdapter2) is the
 * project's; the operation class was lost, and with it the persisted query's hash and selections, so the name
 * stands as its id.
 */
class SubmitMutation(val input: StringValueInput) : Mutation<RejectInvitationData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<RejectInvitationData> = SingleObjectAdapter2.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectTypeDef05.type).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    StringFieldInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean = this === other || other is SubmitMutation && input == other.input

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "NgpFriendshipRejectInvitationMutation(input=$input)"

  companion object {
    const val OPERATION_NAME: String = "NgpFriendshipRejectInvitation"
  }
}
