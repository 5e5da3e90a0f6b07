/*
 * Defines a GraphQL query with no variables whose response is read into CurrentPlayerData2.
 * Because it holds no fields, every instance sends the same request. adapter() parses the reply,
 * rootField() supplies the PageQuerySelections set and document() offers no query text.
 */
package app.graphql

import app.graphql.adapters.ExtrasAdapter
import app.graphql.types.ObjectTypeHolderJ
import app.graphql.selections2.PageQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class StatusQuery : Query<CurrentPlayerData2> {

  /**
   * Runs adjustValue on a fixed string on every call.
   */
  override fun id(): String {
    return UnityPlayerActivity.adjustValue("5C120B03595152045F5F430C514355555610431155020D4C05544059495D560C5850044B")
  }

  override fun name(): String {
    return UnityPlayerActivity.adjustValue("20171D3102001E00003E0204170F021E271E01130612")
  }

  override fun adapter(): Adapter<CurrentPlayerData2> {
    return ExtrasAdapter.obj()
  }

  /**
   * Writes nothing, because this query takes no variables.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {}

  /**
   * Always throws IllegalStateException, so any code that needs the query text fails.
   */
  override fun document(): String {
    error(
      UnityPlayerActivity.adjustValue(
        "3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"
      )
    )
  }

  /**
   * Builds a new root field on each call from ObjectTypeHolderJ.objectType and the page
   * selections.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(UnityPlayerActivity.adjustValue("0A111900"), type = ObjectTypeHolderJ.objectType).selections(PageQuerySelections.selections).build()
  }
}
