/*
 * Defines a GraphQL query with one string variable and one integer variable whose response is read
 * into LeaderboardData2. The two values are fixed when the object is built. serializeVariables()
 * writes them, adapter() parses the reply and rootField() supplies the UnionItemSelections set.
 * document() offers no query text.
 */
package app.graphql

import app.graphql.adapters.NullableObjectFieldAdapter
import app.graphql.types.ObjectTypeHolderJ
import app.graphql.selections2.UnionItemSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

data class ParameterizedQuery(@JvmField val key: String, @JvmField val limit: Int) : Query<LeaderboardData2> {

  /**
   * Runs adjustValue on a fixed string on every call.
   */
  override fun id(): String {
    return UnityPlayerActivity.adjustValue("5E165953590351075F5E470E02435553011043120B02574C5555440B4008585E525F0311")
  }

  override fun name(): String {
    return UnityPlayerActivity.adjustValue("22150C050B13050A131C14390E1E2409110007151E")
  }

  override fun adapter(): Adapter<LeaderboardData2> {
    return NullableObjectFieldAdapter.obj()
  }

  /**
   * Writes two named variables in a set order: first key as a JSON string, then limit as a JSON
   * number. For example, key "x" with limit 10 gives one string and then the number 10. Any Int
   * passes, including zero and negatives, since no range is checked.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"))
    StringAdapter.toJson(writer, adapters, key)
    writer.name(UnityPlayerActivity.adjustValue("031115240015150C171D"))
    IntAdapter.toJson(writer, adapters, limit)
  }

  /**
   * Always throws IllegalStateException, so any code that needs the query text cannot get it.
   */
  override fun document(): String {
    error(
      UnityPlayerActivity.adjustValue(
        "3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"
      )
    )
  }

  /**
   * Builds a new root field on each call, using the same object type as the other queries but with
   * the union selections.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(UnityPlayerActivity.adjustValue("0A111900"), type = ObjectTypeHolderJ.objectType).selections(
      UnionItemSelections.unionSelections
    ).build()
  }
}
