/*
 * Describes a mutation that carries one FourOptionalInput value. It reports a fixed name and id,
 * builds its root field from ArgumentedListSelections, parses the response with
 * ItemListDataAdapter and writes its single variable through OptionalFieldsAdapter2. Equality,
 * hashing and toString all depend only on input, so two mutations built from equal inputs compare
 * equal.
 */
package app.graphql

import app.graphql.adapters.ItemListDataAdapter
import app.graphql.adapters2.OptionalFieldsAdapter2
import app.graphql.selections2.ArgumentedListSelections
import app.graphql.types.FourOptionalInput
import app.graphql.types.ObjectTypeDef05
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class GenericMutation(
  @JvmField val input: FourOptionalInput
) : Mutation<ListData> {
  override fun name(): String {
    return UnityPlayerActivity.adjustValue("2F1C010E0D00130021171E19090B150E06260B031912")
  }

  override fun id(): String =
      UnityPlayerActivity.adjustValue(
          "59495F020B5650515F5F140E034355525D4343115A520D4C5500175D135E025604575516")

  /**
   * No document text is held here; calling document() always throws IllegalStateException.
   */
  override fun document(): String = throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  /**
   * obj() wraps the adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<ListData> = ItemListDataAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = UnityPlayerActivity.adjustValue("0A111900"),
        type = ObjectTypeDef05.type
    )
        .selections(selections = ArgumentedListSelections.fields)
        .build()  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable name must be written before its value, because the JsonWriter pairs the next
    // value with the last name written; the whole input object then goes through
    // OptionalFieldsAdapter2 as that value.
    writer.name(UnityPlayerActivity.adjustValue("0F001D250F1506"))
    OptionalFieldsAdapter2.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GenericMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String =
      UnityPlayerActivity.adjustValue("2F1C010E0D00130021171E19090B150E06260B0319122314130406071F03490F111721131A1150") +
          input +
          ")"
}
