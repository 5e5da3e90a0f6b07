package app.graphql

import app.graphql.adapters.WrappedItemAdapter2
import app.graphql.types.ObjectTypeDef05
import bellara.ClearPlayerLambda
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpVendPlayerAuthorizationCode: a one-time authorization code for the signed-in player. Its data adapter
 * (WrappedItemAdapter2 over PayloadAdapter) and selections (bellara.ClearPlayerLambda) are the project's; the
 * operation class was lost, and with it the persisted query's hash, so the operation's name stands as its id.
 */
class VendPlayerAuthorizationCodeMutation : Mutation<VendAuthorizationMutationData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<VendAuthorizationMutationData> = WrappedItemAdapter2.obj()

  @Suppress("UNCHECKED_CAST")
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectTypeDef05.type
  ).selections(ClearPlayerLambda.clearPlayerSelections as List<com.apollographql.apollo3.api.CompiledSelection>)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables to write.
  }

  override fun equals(other: Any?): Boolean = other is VendPlayerAuthorizationCodeMutation

  override fun hashCode(): Int = OPERATION_NAME.hashCode()

  override fun toString(): String = "NgpVendPlayerAuthorizationCodeMutation()"

  companion object {
    const val OPERATION_NAME = "NgpVendPlayerAuthorizationCode"
  }
}
