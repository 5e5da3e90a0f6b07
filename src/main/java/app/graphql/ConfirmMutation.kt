package app.graphql

import app.graphql.adapters.NestedObjectAdapter2
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.StringInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpPlayerPrivacyAddPlayerBlock: blocks the player [input] names (NGPPlayerPrivacy_AddPlayerBlockInput, whose
 * field is `playerId` as StringInput's text says). Its data (AddPlayerBlockData, NestedObjectAdapter2) is the
 * project's; the operation class was lost, and with it the persisted query's hash and selections, so the name
 * stands as its id.
 */
class ConfirmMutation(val input: StringInput) : Mutation<AddPlayerBlockData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<AddPlayerBlockData> = NestedObjectAdapter2.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = ObjectTypeDef05.type).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginObject()
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, input.text)
    writer.endObject()
  }

  override fun equals(other: Any?): Boolean = this === other || other is ConfirmMutation && input == other.input

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "NgpPlayerPrivacyAddPlayerBlockMutation(input=$input)"

  companion object {
    const val OPERATION_NAME: String = "NgpPlayerPrivacyAddPlayerBlock"
  }
}
