/*
 * Defines a GraphQL mutation with one string input, sent by operation id since document() throws
 * instead of returning text. serializeVariables writes that input under a single variable name.
 * WrappedItemAdapter parses the reply into RevokePushConsentData, and rootField() builds the field
 * tree from ObjectTypeDef05 and PlatformImageSelections.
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
import app.graphql.adapters.WrappedItemAdapter
import app.graphql.selections2.PlatformImageSelections
import app.graphql.types.ObjectTypeDef05

/**
 * As a data class, two mutations with equal input compare equal.
 */
data class IdMutation(
  val input: String
) : Mutation<RevokePushConsentData> {
  override fun adapter(): Adapter<RevokePushConsentData> = WrappedItemAdapter.obj()

  override fun document(): String =
      throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString())

  override fun id(): String =
      UnityPlayerActivity.adjustValue("5F4308570F0504565F0A4509004355570714434808025E4C5156450B4208055F5403554A")

  override fun name(): String = UnityPlayerActivity.adjustValue("20171D330B17080E173E051E092D0E0916170004")

  override fun rootField(): CompiledField {
    return CompiledField.Builder(type = ObjectTypeDef05.type, name =
        UnityPlayerActivity.adjustValue("0A111900")).selections(PlatformImageSelections.platformImageSelections).build()
  }

  /**
   * Writes the variable name first, then the value through StringAdapter, so the writer gets one
   * name and value pair. Because input is non-null, a string is always written.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(UnityPlayerActivity.adjustValue("1E051E092A04110C110B24020A0B0F"))
    StringAdapter.toJson(writer, adapters, value = input)
  }

  companion object
}
