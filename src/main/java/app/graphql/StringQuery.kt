/*
 * Defines a query with one string variable whose response is parsed into PreviousOccurrenceData by
 * OptionalItemAdapter2. The operation is identified by a fixed id and name, and document() throws
 * if the text is asked for. The root field is built from ObjectTypeHolderJ's object type and
 * ObjectFieldSelections2's selections. serializeVariables writes the single named entry, and
 * equality, hashing and printing depend only on text.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.OptionalItemAdapter2
import app.graphql.selections2.ObjectFieldSelections2
import app.graphql.types.ObjectTypeHolderJ

public data class StringQuery(
  public val text: String,
): Query<PreviousOccurrenceData> {
  override fun id(): String =
      UnityPlayerActivity.adjustValue("08420B5657075E015F56110852435501561443110B59574C0254160C130B070F51505D4B")

  override fun name(): String =
      UnityPlayerActivity.adjustValue("22150C050B13050A131C14240F080E371717183F0E021B1315001C0D15")

  // The operation document is not shipped with the app
  override fun document(): String =
      error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  /**
   * obj() wraps the adapter so the response data is read and written as a JSON object.
   */
  override fun adapter(): Adapter<PreviousOccurrenceData> = OptionalItemAdapter2.obj()

  /**
   * The same object type serves as the root in other queries, and only the selection set differs
   * here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      UnityPlayerActivity.adjustValue("0A111900"),
      ObjectTypeHolderJ.objectType
  ).selections(ObjectFieldSelections2.selections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The encoded variable name comes first, then the text value, forming one entry of the
    // variables object.
    writer.name(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"))
    StringAdapter.toJson(writer, customScalarAdapters, text)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringQuery) return false
    // Queries built from equal text are equal and hash the same.
    return text == other.text
  }

  override fun hashCode(): Int {
    return text.hashCode()
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("22150C050B13050A131C14240F080E371717183F0E021B1315001C0D153C140B131E4D1E0B1109041C030804000A3E0C0C0B5C"))
    append(text)
    append(')')
  }

  public companion object
}
