/*
 * Defines an Apollo mutation with three inputs whose response is read into LoginData through
 * WrapperDataAdapter. serializeVariables writes each input under its own variable name. The first
 * goes out as an object through PayloadAdapter, and the optional second goes through
 * OptionalFieldsAdapter wrapped to accept null. The third is written as its rawValue. rootField
 * takes its selection tree from NestedFragmentSelections, and equality and hashing cover all three
 * inputs.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.WrapperDataAdapter
import app.graphql.adapters2.OptionalFieldsAdapter
import app.graphql.adapters2.PayloadAdapter
import app.graphql.selections2.NestedFragmentSelections
import app.graphql.types.EnumOptionT
import app.graphql.types.NamedOptionalInput
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.OptionalInputTriple

class ThreeInputMutation(
  val firstInput: NamedOptionalInput,
  val secondInput: OptionalInputTriple?,
  val thirdInput: EnumOptionT
) : Mutation<LoginData> {
  override fun adapter(): Adapter<LoginData> {
    return WrapperDataAdapter.obj()
  }

  override fun document(): String {
    // Throws on every call, so callers cannot get the query text from this object.
    throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ThreeInputMutation) return false

    if (firstInput != other.firstInput) return false
    if (secondInput != other.secondInput) return false
    if (thirdInput != other.thirdInput) return false
    return true
  }

  override fun hashCode(): Int {
    var result = firstInput.hashCode()
    // Only secondInput may be null, and in that case it contributes 0. firstInput and thirdInput
    // are non-null and are hashed directly.
    result = 31 * result + (secondInput?.hashCode() ?: 0)
    result = 31 * result + thirdInput.hashCode()
    return result
  }

  override fun id(): String {
    return UnityPlayerActivity.adjustValue("0F425E040B5405515F0D4209074355530147431255020C4C5F54420A485F500800015117")
  }

  override fun name(): String {
    return UnityPlayerActivity.adjustValue("20171D2D01060E0B")
  }

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(UnityPlayerActivity.adjustValue("0D0208050B0F130C130203"))
    // Each value must directly follow its writer.name call so JsonWriter pairs it with the right
    // key. Reordering these lines would put inputs under the wrong names.
    PayloadAdapter.obj().toJson(writer, adapters, firstInput)
    writer.name(UnityPlayerActivity.adjustValue("1C150E001E15040D133C151E140215"))
    // nullable() makes the adapter accept a null secondInput and emit JSON null for it.
    OptionalFieldsAdapter.obj().nullable().toJson(writer, adapters, secondInput)
    writer.name(UnityPlayerActivity.adjustValue("1E020207070D022C11011E3E081404"))
    // The enum input skips any adapter and is written straight through writer.value using its
    // rawValue.
    writer.value(thirdInput.rawValue)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder(UnityPlayerActivity.adjustValue("0A111900"), ObjectTypeDef05.type).selections(NestedFragmentSelections.selections).build()
  }

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("20171D2D01060E0B3F1B040C15070E094D111C15090400150E041E1D4D")).append(firstInput).append(UnityPlayerActivity.adjustValue("42501F040D0017111106113F041D140B114F")).append(secondInput).append(UnityPlayerActivity.adjustValue("42501D1301070E09172713020F3D081D004F")).append(thirdInput).append(')').toString()
  }

}
