package app.graphql

import app.graphql.adapters.AggregatedStatValueDataAdapter
import app.graphql.selections2.StatValueSelections
import app.graphql.types.ObjectTypeHolderJ
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * NgpAggregatedStatValue: the value the server aggregates for [aggregatedStatName] and the signed-in profile. Its
 * selections (StatValueSelections) and data adapters are the project's; the operation class was lost, and with it
 * the persisted query's hash, so the operation's name stands as its id.
 */
class AggregatedStatValueQuery(
    val aggregatedStatName: String
) : Query<AggregatedStatValueData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<AggregatedStatValueData> = AggregatedStatValueDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectTypeHolderJ.objectType
  ).selections(StatValueSelections.selections)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("aggregatedStatName")
    writer.value(aggregatedStatName)
  }

  override fun toString(): String = "NgpAggregatedStatValueQuery(aggregatedStatName=$aggregatedStatName)"

  companion object {
    const val OPERATION_NAME = "NgpAggregatedStatValue"
  }
}
