/*
 * Defines an Apollo Mutation that takes one StringValueWrapper input and yields
 * AcceptInvitationData. serializeVariables writes that single input, adapter() parses the reply,
 * and rootField supplies the selection tree from ObjectTypeDef05 and LinkData.linkSelections.
 * document() throws on every call, so id() is the only way the operation can be named to the
 * server.
 */
package app.graphql

import app.graphql.adapters.RequiredObjectFieldAdapter
import app.graphql.adapters2.StringFieldAdapter
import app.graphql.types.ObjectTypeDef05
import app.graphql.types.StringValueWrapper
import bellara.LinkData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

data class UpdateMutation2(
    val input: StringValueWrapper
) : Mutation<AcceptInvitationData> {
  /**
   * Returns the operation id, text produced by adjustValue from a fixed hex string.
   */
  override fun id(): kotlin.String = UnityPlayerActivity.adjustValue("08495E055B0555515F0B475C52435552511143120C50564C0154165A460E035E0506554B").toString()

  /**
   * Throws IllegalStateException each time, so any path that asks for the operation text fails
   * here.
   */
  override fun document(): kotlin.String = throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString())

  override fun name(): kotlin.String = UnityPlayerActivity.adjustValue("20171D271C08020B161D1804112F020400021A390317071506111B011E").toString()

  /**
   * Writes one variable: a name from adjustValue, then input through the obj() form of
   * StringFieldAdapter; no enclosing braces are written by this method.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(UnityPlayerActivity.adjustValue("071E1D141A").toString())
    StringFieldAdapter.obj().toJson(writer, customScalarAdapters, value = this@UpdateMutation2.input)
  }

  /**
   * Parses the response into AcceptInvitationData through the obj() wrapper of
   * RequiredObjectFieldAdapter.
   */
  override fun adapter(): Adapter<AcceptInvitationData> = RequiredObjectFieldAdapter.obj()

  /**
   * Builds the root CompiledField from an adjustValue name, the ObjectTypeDef05 type and
   * LinkData.linkSelections as its sub-selections.
   */
  override fun rootField(): CompiledField = 	CompiledField.Builder(name =UnityPlayerActivity.adjustValue("0A111900").toString(), type = ObjectTypeDef05.type
  ).selections(LinkData.linkSelections)
          .build()

  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("20171D271C08020B161D1804112F020400021A390317071506111B011E20141A00130C1D0058040F1E141358").toString())
    append(this@UpdateMutation2.input)
    append(')')
  }

  companion object
}
