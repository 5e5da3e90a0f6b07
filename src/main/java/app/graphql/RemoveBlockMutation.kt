/*
 * Defines a GraphQL mutation with a single AutoLoginTokenTarget argument whose response is decoded
 * into CreateAutoLoginTokenData via StringHolderAdapter. Its root field is typed
 * ObjectTypeDef05.type and carries ArgumentFieldSelections.fields.
 */
package app.graphql

import app.graphql.adapters.StringHolderAdapter
import app.graphql.selections2.ArgumentFieldSelections
import graphql.AutoLoginTokenTarget
import app.graphql.types.ObjectTypeDef05
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class RemoveBlockMutation(
  val input: AutoLoginTokenTarget
) : Mutation<CreateAutoLoginTokenData> {
  override fun id(): String = UnityPlayerActivity.adjustValue("084955515754035D5F0A445E0543555F564743115D005F4C525D4757115C055D54555310")

  /**
   * Never returns text; every call throws IllegalStateException.
   */
  override fun document(): String = throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  override fun name(): String = UnityPlayerActivity.adjustValue("0D0208001A04261006013C0206070F330A190B1E")

  override fun adapter(): Adapter<CreateAutoLoginTokenData> = StringHolderAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(UnityPlayerActivity.adjustValue("0A111900"), ObjectTypeDef05.type)
      .selections(ArgumentFieldSelections.fields)
      .build()

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    // Writes one name/value pair without opening an object, so the caller must already be inside
    // the variables JSON object, and name() has to come before value().
    writer.name(UnityPlayerActivity.adjustValue("1A1F06040032040A020B"))
    writer.value(input.rawValue)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveBlockMutation) return false
    // Uses reference inequality, so two mutations are equal only when they hold the same input
    // instance. Since one instance always yields one hash, hashCode stays consistent with this.
    if (input !== other.input) return false

    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = UnityPlayerActivity.adjustValue("2D0208001A04261006013C0206070F330A190B1E20141A00130C1D0058190E05040936110100085C") + input + ')'

  companion object
}
