/*
 * Defines a GraphQL query with no arguments whose response is decoded into CurrentPlatformGameData
 * through ItemHolderAdapter2. It has one root field typed ObjectTypeHolderJ.objectType that
 * carries AppIconSelections.appIconSelections.
 */
package app.graphql

import app.graphql.adapters.ItemHolderAdapter2
import app.graphql.selections2.AppIconSelections
import app.graphql.types.ObjectTypeHolderJ
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class AchievementListQuery2 : Query<CurrentPlatformGameData> {
  override fun id(): String = UnityPlayerActivity.adjustValue("57480F57085806535F0D1454054355510144431108510F4C0203425E445E570F07525143")

  /**
   * Throws IllegalStateException on every call instead of returning query text, so callers get
   * id() and name() but never the document.
   */
  override fun document(): String = throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  override fun name(): String = UnityPlayerActivity.adjustValue("20171D221B1315001C1A2001001A0708171F29110004")

  /**
   * obj() wraps the adapter so the response data is read and written as a JSON object.
   */
  override fun adapter(): Adapter<CurrentPlatformGameData> = ItemHolderAdapter2.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(UnityPlayerActivity.adjustValue("0A111900"), ObjectTypeHolderJ.objectType)
      .selections(AppIconSelections.appIconSelections)
      .build()

  /**
   * Left empty because the query takes no arguments, so no variable entries are written.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
  }

  companion object
}
