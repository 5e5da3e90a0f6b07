/*
 * Describes a GraphQL mutation that sends a language string as its only variable. It reports an
 * operation name and id, reads the response through OptionalItemAdapter3 wrapped as an object
 * adapter, and builds its root field from ObjectTypeDef05 with the selections in
 * EnumFragmentSelections. Two instances are equal when their language strings match.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.OptionalItemAdapter3
import app.graphql.selections2.EnumFragmentSelections
import app.graphql.types.ObjectTypeDef05
import app.sections.ToStringHelper

public class ResetPreferredLanguageMutation(
  @JvmField
  public val language: String,
) : Mutation<RenewSSOTokenData> {
  /**
   * No query text is kept here; calling document() throws an IllegalStateException through error()
   * with the message from adjustValue.
   */
  public override fun document(): String =
      error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  public override fun name(): String = UnityPlayerActivity.adjustValue("20171D330B0F0212213D3F390E050409")

  public override fun id(): String = UnityPlayerActivity.adjustValue("0D420B05565603505F5F480B58435555524343120C555B4C05011457435D505B54515441")

  /**
   * obj() wraps the item adapter so the response is read as a JSON object.
   */
  public override fun adapter(): Adapter<RenewSSOTokenData> =
      OptionalItemAdapter3.obj()

  /**
   * The root field uses the adjustValue name and ObjectTypeDef05 type, and its sub-selections come
   * from the shared EnumFragmentSelections.enumSelections list.
   */
  public override fun rootField(): CompiledField {
    val type = ObjectTypeDef05.type;
    val name = UnityPlayerActivity.adjustValue("0A111900")
    val builder = CompiledField.Builder(name, type)
    val selectionSets = EnumFragmentSelections.enumSelections
    return builder.selections(selectionSets).build()
  }

  /**
   * It writes one name followed by its value, and calls neither beginObject nor endObject, so the
   * enclosing JSON object must already be open on the writer.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name(UnityPlayerActivity.adjustValue("1D030235010A020B"))
    StringAdapter.toJson(writer, customScalarAdapters, language)
  }

  public companion object

  /**
   * Only language takes part in equality, matching hashCode below.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ResetPreferredLanguageMutation) return false
    if (language != other.language) return false
    return true
  }

  public override fun hashCode(): Int = language.hashCode()

  public override fun toString(): String = ToStringHelper.appendAndBuild(StringBuilder(UnityPlayerActivity.adjustValue("20171D330B0F0212213D3F390E05040928071A111908010F4F16010124020A0B0F5A")), language, ')')
}
