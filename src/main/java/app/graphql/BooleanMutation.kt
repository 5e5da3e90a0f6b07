/*
 * Defines a mutation that sends one boolean variable and reads its response through
 * RefHolderAdapter. The operation is identified by its fixed id and name rather than by query
 * text, and document() throws if the text is requested. The root field is built from
 * ObjectTypeDef05's type and CardQuerySelections' selections. Variables are serialized as one
 * named boolean entry, and equality, hashing and printing depend only on that flag.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.RefHolderAdapter
import app.graphql.selections2.CardQuerySelections
import app.graphql.types.ObjectTypeDef05

public data class BooleanMutation(
  public val enabled: Boolean,
): Mutation<RefHolder> {
  /**
   * Fixed per operation, so every instance reports the same id whatever enabled holds.
   */
  override fun id(): String =
      UnityPlayerActivity.adjustValue("5C4559515A00565D5F5C150B56435501541643125957574C5456470C435F5208045E0717")

  override fun name(): String = UnityPlayerActivity.adjustValue("1B0004321B060000011A380C0F0A0D02")

  // The operation document is not shipped with the app
  override fun document(): String =
      error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  override fun adapter(): Adapter<RefHolder> = RefHolderAdapter.obj()

  /**
   * A new CompiledField is built on each call from the same type and selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      UnityPlayerActivity.adjustValue("0A111900"),
      ObjectTypeDef05.type
  ).selections(CardQuerySelections.__selections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The name must be written before its value so the writer pairs them as one entry of the
    // variables object.
    writer.name(UnityPlayerActivity.adjustValue("1E0208070B15040D"))
    BooleanAdapter.toJson(writer, customScalarAdapters, enabled)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BooleanMutation) return false
    return enabled == other.enabled
  }

  override fun hashCode(): Int {
    // Only two hash values are possible, one for true and one for false.
    return enabled.hashCode()
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("3B0004321B060000011A380C0F0A0D0228071A111908010F4F15000B1608150D095A"))
    append(enabled)
    append(')')
  }

  public companion object
}
