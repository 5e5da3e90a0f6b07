/*
 * Query operation that sends one string variable and reads LeaderboardData4 through
 * WrapperObjectAdapter. It is identified only by its fixed id(). serializeVariables writes the
 * variable, and rootField builds the root from ObjectTypeHolderJ with the ViewerUnionQuery
 * selections. Two instances are equal when their variable values match.
 */
package app.graphql

import app.graphql.adapters.WrapperObjectAdapter
import app.graphql.selections2.ViewerUnionQuery
import app.graphql.types.ObjectTypeHolderJ
import app.sections.ToStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class StringVariableQuery(
  @JvmField val value: String,
) : Query<LeaderboardData4> {
  override fun name(): String = UnityPlayerActivity.adjustValue("22150C050B13050A131C14240F080E")

  // Only the operation id is available; the document text is not kept.
  override fun document(): String =
      error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  /**
   * A fixed id shared by every instance; only the variable value differs between requests.
   */
  override fun id(): String =
      UnityPlayerActivity.adjustValue("5F140E510D02575D5F5B470F50435556531743115E510A4C5F5D4308135D585A05540747")

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable name is written first so that the JsonWriter attaches the string value emitted
    // next by StringAdapter.
    writer.name(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"))
    StringAdapter.toJson(writer, customScalarAdapters, value)
  }

  override fun adapter(): Adapter<LeaderboardData4> = WrapperObjectAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = UnityPlayerActivity.adjustValue("0A111900"),
    type = ObjectTypeHolderJ.objectType
  )
    .selections(selections = ViewerUnionQuery.selections)
    .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringVariableQuery) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // Equal to value.hashCode(), consistent with equals comparing only value.
    var result = value.hashCode()
    return result
  }

  override fun toString(): String = ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("22150C050B13050A131C14240F080E3610171C09450D0B000300000C1F0C130A2F06081753")), value, ')')

  companion object {
    // Initializing the companion constructs StringVariableQueryCompanion with a null marker and
    // does not store it.
    init {
      StringVariableQueryCompanion(null)
    }
  }
}
