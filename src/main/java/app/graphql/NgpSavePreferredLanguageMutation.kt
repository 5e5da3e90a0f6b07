package app.graphql

import app.graphql.adapters.DataWrapperAdapter
import app.graphql.selections2.CompositeUnionSelections
import app.graphql.types.ObjectTypeDef05
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpSavePreferredLanguage: saves [preferredLanguage] as the profile's language for this game. Its data adapter
 * (DataWrapperAdapter over MultiFragmentAdapter) and selections (CompositeUnionSelections) are the project's; the
 * operation class was lost, and with it the persisted query's hash, so the operation's name stands as its id.
 */
class NgpSavePreferredLanguageMutation(
  val preferredLanguage: String
) : Mutation<DataWrapper> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<DataWrapper> = DataWrapperAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectTypeDef05.type
  ).selections(CompositeUnionSelections.selections)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("preferredLanguage")
    StringAdapter.toJson(writer, customScalarAdapters, preferredLanguage)
  }

  override fun equals(other: Any?): Boolean =
    this === other || other is NgpSavePreferredLanguageMutation && preferredLanguage == other.preferredLanguage

  override fun hashCode(): Int = preferredLanguage.hashCode()

  override fun toString(): String = "NgpSavePreferredLanguageMutation(preferredLanguage=$preferredLanguage)"

  companion object {
    const val OPERATION_NAME = "NgpSavePreferredLanguage"
  }
}
