/*
 * Defines a GraphQL query with no variables that Apollo sends by operation id rather than by query
 * text. The client takes id() and name(), writes no variables and parses the reply through
 * ViewerAdapter into Data. rootField() builds the compiled field tree from ObjectTypeHolderJ and
 * CollectionSelections, which the normalized cache uses to store the result.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity
import app.graphql.adapters.ViewerAdapter
import app.graphql.selections2.CollectionSelections
import app.graphql.types.ObjectTypeHolderJ

class FriendshipQuery(
) : Query<FriendshipQuery.Data> {
  override fun id(): String =
      UnityPlayerActivity.adjustValue("0C460C530A5656065F0A155D0343555E554B431159025E4C06504B57485F050B04535D16")

  override fun name(): String = UnityPlayerActivity.adjustValue("20171D271C08020B161D1804113C04040A1F031503050B0521171B0B1E0912")

  /**
   * No query text is kept here, so this call throws IllegalStateException and the operation is
   * known only by id().
   */
  override fun document(): String =
      throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString())

  /**
   * The query takes no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = Unit

  override fun adapter(): Adapter<Data> = ViewerAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(type = ObjectTypeHolderJ.objectType, name = UnityPlayerActivity.adjustValue("0A111900"))
        .selections(CollectionSelections.selections).build()
  }

  /** NgpFriendshipRecommendedFriends' data, as ViewerAdapter reads it: the current player and its recommended friends. */
  data class Data(val ngpCurrentPlayer: CurrentPlayerNode?) : Query.Data

  companion object
}
