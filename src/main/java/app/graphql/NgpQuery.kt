/*
 * Describes a query that takes no constructor arguments. It reports a fixed name and id, builds
 * its root field from ObjectFragmentSelections, parses results with ItemWrapperAdapter4 and always
 * writes the same single variable. Because nothing varies between instances, equals treats every
 * NgpQuery as equal and hashCode returns one constant.
 */
package app.graphql

import app.graphql.adapters.ItemWrapperAdapter4
import app.graphql.selections2.ObjectFragmentSelections
import app.graphql.types.EnumOptionT
import app.graphql.types.ObjectTypeHolderJ
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class NgpQuery() : Query<AccountData> {
  override fun name(): String {
    return UnityPlayerActivity.adjustValue("3C150B130B120F24110D1F180F1A")
  }

  override fun id(): String {
    return  UnityPlayerActivity.adjustValue("5B475F595B5906045F5B165404435554064543495D56564C5604145F475E560F025E0440")
  }

  /**
   * Requesting document text always throws IllegalStateException; this query supplies no text of
   * its own.
   */
  override fun document(): String = throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  override fun adapter(): Adapter<AccountData> = ItemWrapperAdapter4.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = UnityPlayerActivity.adjustValue("0A111900"),
        type = ObjectTypeHolderJ.objectType
    )
    .selections(selections = ObjectFragmentSelections.selections)
    .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The name comes first and the value second so the writer pairs them; both are constants, so
    // every instance sends the same variables.
    writer.name(UnityPlayerActivity.adjustValue("1E020207070D022C11011E3E081404"))
    writer.value(UnityPlayerActivity.adjustValue("3D2138203C243856405E"))
  }

  // The query has no state of its own, so any two instances are equal.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpQuery) return false
    return true
  }

  /**
   * EnumOptionT.DEFAULT is a single enum constant, so its hash is the same for every NgpQuery in a
   * process, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = EnumOptionT.DEFAULT.hashCode()

  override fun toString(): String =
      UnityPlayerActivity.adjustValue("3C150B130B120F24110D1F180F1A3012000017581D1301070E09172713020F3D081D004F") +
          EnumOptionT.DEFAULT +
          ")"
}
