/*
 * Mutation operation that sends one string variable and parses the reply into
 * CreateWebSocketAccessTokenData through RequiredItemAdapter. It is identified by the fixed id()
 * value rather than by document text. serializeVariables writes the single variable, and rootField
 * builds the expected root from ObjectTypeDef05 with the ScalarFieldSelections set. Equality and
 * hashing depend on the variable alone.
 */
package app.graphql

import app.graphql.adapters.RequiredItemAdapter
import app.graphql.selections2.ScalarFieldSelections
import app.graphql.types.ObjectTypeDef05
import app.sections.ToStringHelper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class StringVariableMutation(
  @JvmField val value: String,
) : Mutation<CreateWebSocketAccessTokenData> {
  override fun name(): String = UnityPlayerActivity.adjustValue("39150F1201020C00062F130E041D12330A190B1E")

  // Only the operation id is available; the document text is not kept.
  override fun document(): String =
      error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  /**
   * A constant: every instance reports the same id, whatever its value.
   */
  override fun id(): String =
      UnityPlayerActivity.adjustValue("5E475B56080256035F0B155905435550574643115E030F4C0154460B135B5956055F504A")

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes exactly one name/value pair into the variables object; the name must come first so
    // the value that StringAdapter writes next is attached to it.
    writer.name(UnityPlayerActivity.adjustValue("0303012C0F121300003A1F06040022050A00"))
    StringAdapter.toJson(writer, customScalarAdapters, value)
  }

  override fun adapter(): Adapter<CreateWebSocketAccessTokenData> = RequiredItemAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = UnityPlayerActivity.adjustValue("0A111900"),
    type = ObjectTypeDef05.type
  )
    .selections(selections = ScalarFieldSelections.selections)
    .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringVariableMutation) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // Same as value.hashCode(), so equal values give equal hashes, matching equals.
    var result = value.hashCode()
    return result
  }

  override fun toString(): String = ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("39150F1201020C00062F130E041D12330A190B1E20141A00130C1D00580012022C0616060B02390E0504092610010250")), value, ')')

  companion object {
    // Runs once, when the companion is first initialized; it constructs
    // StringVariableMutationCompanion with a null marker and keeps no reference to it.
    init {
      StringVariableMutationCompanion(null)
    }
  }
}
