/*
 * Defines a query that takes no variables and whose response is parsed by ContainerWrapperAdapter.
 * Its fixed id and name identify it, and document() throws if the text is asked for. The root
 * field combines ObjectTypeHolderJ's object type with HasEntriesCallable's selection set.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.ContainerWrapperAdapter
import app.graphql.types.ObjectTypeHolderJ
import bellara.HasEntriesCallable

/**
 * This is a plain class with no fields and no equals override, so two instances compare by
 * identity, not as equal values.
 */
public class ParameterlessQuery: Query<ContainerWrapper> {
  override fun id(): String =
      UnityPlayerActivity.adjustValue("581308035B5850035F5D495D594355045C4643125859564C0200470F145B525C07575146")

  override fun name(): String =
      UnityPlayerActivity.adjustValue("20171D271C08020B161D180411270F110C060F04040E00123500110B191B040A")

  // The operation document is not shipped with the app
  override fun document(): String =
      error(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  override fun adapter(): Adapter<ContainerWrapper> = ContainerWrapperAdapter.obj()

  /**
   * The root field is rebuilt on each call from the shared object type and selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      UnityPlayerActivity.adjustValue("0A111900"),
      ObjectTypeHolderJ.objectType
  )
      .selections(HasEntriesCallable.hasEntriesSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  public companion object
}
