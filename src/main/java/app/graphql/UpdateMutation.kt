/*
 * Defines a mutation that sends one structured input and reads its response into ReportPlayerData
 * through UpdateMutationAdapter. The operation is identified by a fixed id and name, and
 * document() throws if the text is requested. The root field uses ObjectTypeDef05's type with
 * SingleFieldSelections' fields. The input object is written through FieldsInputAdapter, and
 * equality, hashing and printing depend only on that input.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.UpdateMutationAdapter
import app.graphql.adapters2.FieldsInputAdapter
import app.graphql.selections2.SingleFieldSelections
import app.graphql.types.FiveOptionalInput
import app.graphql.types.ObjectTypeDef05

public data class UpdateMutation(
  public val input: FiveOptionalInput,
): Mutation<ReportPlayerData> {
  override fun id(): String =
      UnityPlayerActivity.adjustValue("0F165B055E5150005F5A165552435553541343490F525B4C5F014A08495F565654500746")

  override fun name(): String =
      UnityPlayerActivity.adjustValue("20171D271C08020B161D1804113C04170A001A200100170415")

  // The operation document is not shipped with the app
  override fun document(): String =
      error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  /**
   * obj() wraps the adapter so the response is handled as a JSON object.
   */
  override fun adapter(): Adapter<ReportPlayerData> = UpdateMutationAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      UnityPlayerActivity.adjustValue("0A111900"),
      ObjectTypeDef05.type
  ).selections(SingleFieldSelections.fields).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable name is written first, and the whole input is then emitted as its value.
    writer.name(UnityPlayerActivity.adjustValue("071E1D141A"))
    // obj() wraps the input adapter so the fields are written inside one JSON object under that
    // name.
    FieldsInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateMutation) return false
    // Equality delegates entirely to the input's own equals.
    return input == other.input
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("20171D271C08020B161D1804113C04170A001A20010017041528071A111908010F4F0C1C1E05195C"))
    append(input)
    append(')')
  }

  public companion object
}
