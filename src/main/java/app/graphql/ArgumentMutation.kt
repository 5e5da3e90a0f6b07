package app.graphql

import app.graphql.adapters.ContentHolderAdapter
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.NameWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpPlayerPrivacyRemovePlayerBlock: unblocks the player [input] names (NGPPlayerPrivacy_RemovePlayerBlockInput; its
 * field name was lost: `playerId` as in the AddPlayerBlock and RemoveFriend inputs, a guess). Its data
 * (RemovePlayerBlockData, ContentHolderAdapter) is the project's; the operation class was lost, and with it the persisted query's hash and selections, so the name
 * stands as its id.
 */
class ArgumentMutation(val input: NameWrapper) : Mutation<RemovePlayerBlockData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<RemovePlayerBlockData> = ContentHolderAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectTypeDef05.type).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginObject()
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, input.name)
    writer.endObject()
  }

  override fun equals(other: Any?): Boolean = this === other || other is ArgumentMutation && input == other.input

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "NgpPlayerPrivacyRemovePlayerBlockMutation(input=$input)"

  companion object {
    const val OPERATION_NAME: String = "NgpPlayerPrivacyRemovePlayerBlock"
  }
}
