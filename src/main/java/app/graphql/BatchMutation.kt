/*
 * Describes one GraphQL mutation for Apollo Kotlin. It carries a list of ValueWithCountInput
 * variables and writes them as a JSON array through TextCountInputAdapter. The response is parsed
 * into StatValuesData by BatchMutationAdapter. Equality and hashing depend only on the item list,
 * so two instances with the same items in the same order are interchangeable as keys.
 */
package app.graphql

import app.graphql.adapters.BatchMutationAdapter
import app.graphql.adapters2.TextCountInputAdapter
import app.graphql.selections2.ArchivedStatsQuery
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.ValueWithCountInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class BatchMutation(
    items: ArrayList<ValueWithCountInput>
) : Mutation<StatValuesData> {
  /**
   * Keeps the caller's ArrayList reference without copying it, so adding to that list later also
   * changes items, equals and hashCode here.
   */
  val items: List<ValueWithCountInput> = items

  /**
   * error() throws IllegalStateException with the adjustValue message, so this method never
   * returns a document string.
   */
  override fun document(): String = error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  override fun name(): String = UnityPlayerActivity.adjustValue("3D050F0C07153411131A032F001A020F")

  override fun id(): String = UnityPlayerActivity.adjustValue("5F460E075A0054035F58125D024355035D46434808560F4C02074108455C075C05555014")

  override fun adapter(): Adapter<StatValuesData> = BatchMutationAdapter.obj()

  /**
   * A new CompiledField is built on every call, from ObjectTypeDef05.type and the
   * ArchivedStatsQuery selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = UnityPlayerActivity.adjustValue("0A111900"),
    type = ObjectTypeDef05.type
  ).selections(ArchivedStatsQuery.selections)
  .build()

  /**
   * Writes a single name/value pair without opening an object, so the writer must already be
   * inside a JSON object; an empty items list writes [].
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name(UnityPlayerActivity.adjustValue("1D040C151D2015171317"))
    TextCountInputAdapter.obj().list().toJson(writer, customScalarAdapters, items)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BatchMutation) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int{
    var result = items.hashCode()
    return result
  }

  override fun toString(): String = UnityPlayerActivity.adjustValue("3D050F0C07153411131A032F001A020F28071A111908010F4F16060F041E201C13061C4F") + items + ")"
}
