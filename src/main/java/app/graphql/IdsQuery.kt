/*
 * Describes one GraphQL query for Apollo Kotlin that sends a list of id strings. The reply is
 * parsed into NodeListData through ItemListAdapter2. rootField() builds the root field from
 * ObjectTypeHolderJ.objectType with PageDetailSelections.pageSelections, and builds a new field on
 * each call.
 */
package app.graphql

import app.graphql.adapters.ItemListAdapter2
import app.graphql.selections2.PageDetailSelections
import app.graphql.types.ObjectTypeHolderJ
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class IdsQuery(
  val ids: List<String>
) : Query<NodeListData> {
  /**
   * Always throws IllegalStateException through error(), so callers get no document text from this
   * query.
   */
  override fun document(): String = error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  override fun name(): String = UnityPlayerActivity.adjustValue("20171D311B030B0C113B0308131D")

  override fun id(): String = UnityPlayerActivity.adjustValue("0C440E005B585E565F59455F05435551571143485F580D4C505C435F145C530B57565645")

  override fun adapter(): Adapter<NodeListData> = ItemListAdapter2.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = UnityPlayerActivity.adjustValue("0A111900"),
    type = ObjectTypeHolderJ.objectType
  ).selections(PageDetailSelections.pageSelections)
  .build()

  /**
   * Writes the ids under one variable name as a JSON array of strings. StringAdapter needs no
   * obj() wrapper because each element is a scalar, and an empty list writes [].
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name(UnityPlayerActivity.adjustValue("1B030813270514"))
    StringAdapter.list().toJson(writer, customScalarAdapters, ids)
  }

  /**
   * Compares ids as ordered lists, so a query for ["a","b"] is not equal to one for ["b","a"] and
   * will usually hash differently.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IdsQuery) return false
    if (ids != other.ids) return false
    return true
  }

  override fun hashCode(): Int{
    var result = ids.hashCode()
    return result
  }

  override fun toString(): String = UnityPlayerActivity.adjustValue("20171D311B030B0C113B0308131D30120000175818120B132E010153") + ids + ")"
}
