package app.graphql

import app.graphql.adapters.OptionalObjectFieldAdapter
import app.graphql.selections2.ObjectUnionSelections
import app.graphql.types.ObjectTypeDef05
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpLogout: ends the signed-in user's session (LoginStatusService). Its data (LogoutData) and adapter
 * (OptionalObjectFieldAdapter) are the project's; the operation class was lost, and with it the persisted query's
 * hash, so the operation's name stands as its id. It has no variables.
 */
class ResetMutation : Mutation<LogoutData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<LogoutData> = OptionalObjectFieldAdapter.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectTypeDef05.type).selections(ObjectUnionSelections.selections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables to write.
  }

  override fun equals(other: Any?): Boolean = other is ResetMutation

  override fun hashCode(): Int = OPERATION_NAME.hashCode()

  override fun toString(): String = "NgpLogoutMutation()"

  companion object {
    const val OPERATION_NAME = "NgpLogout"
  }
}
