/*
 * Defines a GraphQL query that sends a list of string ids and reads its response into PlayersData.
 * Apollo calls serializeVariables() to write the ids, adapter() to parse the reply and rootField()
 * for the selection set, while document() supplies no query text.
 */
package app.graphql

import app.graphql.adapters.ObjectListAdapter2
import app.graphql.types.ObjectTypeHolderJ
import app.graphql.selections2.FragmentedQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

data class IdListQuery(@JvmField val ids: List<String>) : Query<PlayersData> {

  /**
   * Runs adjustValue on a fixed string each time it is called, so nothing is cached.
   */
  override fun id(): String {
    return UnityPlayerActivity.adjustValue("0C460C030B0006065F5816595243555E064643115E045E4C0451415D1209000803510710")
  }

  override fun name(): String {
    return UnityPlayerActivity.adjustValue("20171D3102001E00001D23020207000B")
  }

  override fun adapter(): Adapter<PlayersData> {
    return ObjectListAdapter2.obj()
  }

  /**
   * Writes the ids in list order as one JSON array. For example, ["a","b"] becomes a two-element
   * array, and an empty list becomes [].
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(UnityPlayerActivity.adjustValue("1B030813270514"))
    StringAdapter.list().toJson(writer, adapters, ids)
  }

  /**
   * Always throws IllegalStateException through error(), so any code that asks for the query text
   * fails.
   */
  override fun document(): String {
    error(
      UnityPlayerActivity.adjustValue(
        "3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"
      )
    )
  }

  /**
   * Builds a new root field on each call from ObjectTypeHolderJ.objectType and the
   * FragmentedQuerySelections set.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(UnityPlayerActivity.adjustValue("0A111900"), type = ObjectTypeHolderJ.objectType).selections(FragmentedQuerySelections.selections).build()
  }
}
