package app.graphql

import app.graphql.adapters.TagListDataAdapter
import app.graphql.adapters2.PairAdapter
import app.graphql.selections2.ItemListSelections
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.PairOfStrings
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * NgpAchievementsMarkAsRead: tells the server the player saw these unlocked [achievements] (achievementName,
 * idempotentKey). Its data adapter (TagListDataAdapter), input adapter (PairAdapter) and selections
 * (ItemListSelections) are the project's; the operation class was lost, and with it the persisted query's hash, so
 * the operation's name stands as its id.
 */
class BatchPlayersMutation(
  val achievements: List<PairOfStrings>
) : Mutation<UnlockedAchievementsData> {
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_NAME

  override fun adapter(): Adapter<UnlockedAchievementsData> = TagListDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectTypeDef05.type
  ).selections(ItemListSelections.itemSelections)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    PairAdapter.obj().list().toJson(writer, customScalarAdapters, achievements)
  }

  override fun equals(other: Any?): Boolean =
    this === other || other is BatchPlayersMutation && achievements == other.achievements

  override fun hashCode(): Int = achievements.hashCode()

  override fun toString(): String = "NgpAchievementsMarkAsReadMutation(input=$achievements)"

  companion object {
    const val OPERATION_NAME = "NgpAchievementsMarkAsRead"
  }
}
