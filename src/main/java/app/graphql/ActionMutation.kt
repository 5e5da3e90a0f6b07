package app.graphql

import app.graphql.adapters.ObjectWrapperAdapter3
import app.graphql.adapters2.StringFieldAdapter2
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.StringWrapper01
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpFriendshipRemoveFriend: ends the friendship with the player [input] names (NGPFriendship_RemoveFriendInput, whose
 * field is `playerId`, StringFieldAdapter2). Its data (RemoveFriendData, ObjectWrapperAdapter3) is the
 * project's; the operation class was lost, and with it the persisted query's hash and selections, so the name
 * stands as its id.
 */
class ActionMutation(val input: StringWrapper01) : Mutation<RemoveFriendData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<RemoveFriendData> = ObjectWrapperAdapter3.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectTypeDef05.type).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    StringFieldAdapter2.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean = this === other || other is ActionMutation && input == other.input

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "NgpFriendshipRemoveFriendMutation(input=$input)"

  companion object {
    const val OPERATION_NAME: String = "NgpFriendshipRemoveFriend"
  }
}
