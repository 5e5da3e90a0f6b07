package app.graphql

import app.graphql.adapters.ResetPreferredLanguageDataAdapter
import app.graphql.selections2.UnionFieldSelections2
import app.graphql.types.ObjectTypeDef05
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpResetPreferredLanguage: drops the profile's language for this game (the server answers the game's default).
 * Its data (ResetPreferredLanguageData) and selections (UnionFieldSelections2) are the project's; the operation
 * class was lost, and with it the persisted query's hash, so the operation's name stands as its id.
 */
class NgpResetPreferredLanguageMutation : Mutation<ResetPreferredLanguageData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<ResetPreferredLanguageData> = ResetPreferredLanguageDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectTypeDef05.type
  ).selections(UnionFieldSelections2.selections)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables to write.
  }

  override fun equals(other: Any?): Boolean = other is NgpResetPreferredLanguageMutation

  override fun hashCode(): Int = OPERATION_NAME.hashCode()

  override fun toString(): String = "NgpResetPreferredLanguageMutation()"

  companion object {
    const val OPERATION_NAME = "NgpResetPreferredLanguage"
  }
}
