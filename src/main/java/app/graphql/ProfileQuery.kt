/*
 * Describes an Apollo GraphQL query with a single userId variable, whose response is read into
 * ProgressSlotData by WrappedObjectAdapter. The runtime reads name and id, writes userId through
 * serializeVariables, and parses the response with the selections from rootField. document()
 * always throws, so the operation can only be identified by its id. Instances with the same userId
 * are equal and hash alike.
 */
package app.graphql

import app.graphql.adapters.WrappedObjectAdapter
import app.graphql.selections2.ListFieldSelections2
import app.graphql.types.ObjectTypeHolderJ
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class ProfileQuery(
  val userId: String
) : Query<ProgressSlotData> {

  /**
   * Throws on every call, so no caller may depend on getting the query text.
   */
  override fun document(): String = throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  override fun name(): String = UnityPlayerActivity.adjustValue("20171D311C0E0017171D033F040F0534091D1A")

  override fun id(): String = UnityPlayerActivity.adjustValue("57405C515D5954515F59440800435501004A43495557084C0454450C1458055D555E524B")

  override fun adapter(): Adapter<ProgressSlotData> = WrappedObjectAdapter.obj()

  /**
   * Builds a fresh CompiledField on each call, using the same root type as the other query but
   * with ListFieldSelections2.selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = UnityPlayerActivity.adjustValue("0A111900"),
    type = ObjectTypeHolderJ.objectType
  )
    .selections(ListFieldSelections2.selections)
    .build()

  /**
   * Emits only the userId name and its string value. The caller opens and closes the enclosing
   * JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(UnityPlayerActivity.adjustValue("1D1C021520000A00"))
    StringAdapter.toJson(writer, adapters, userId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileQuery) return false
    if (userId != other.userId) return false
    return true
  }

  /**
   * Uses the userId hash directly, which stays consistent with equals comparing only userId.
   */
  override fun hashCode(): Int = userId.hashCode()

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("20171D311C0E0017171D033F040F0534091D1A2118041C184F161E0104230003045A"))
    append(userId)
    append(')')
  }

  companion object
}
