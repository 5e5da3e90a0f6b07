/*
 * Describes an Apollo Query taking a required lookupKey, an optional limit and an optional cursor,
 * and producing QueryData. serializeVariables writes the three variables in declaration order,
 * adapter() parses the reply with ContainerAdapter3, and rootField gives the selection tree from
 * ObjectTypeHolderJ and ItemsQuery.selections. document() throws on every call, so the operation
 * can be named only by id().
 */
package app.graphql

import app.graphql.adapters.ContainerAdapter3
import app.graphql.selections2.ItemsQuery
import app.graphql.types.ObjectTypeHolderJ
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

data class UserLookupQuery(
    val lookupKey: kotlin.String,
    val limit: kotlin.Int?,
    val cursor: kotlin.String?
) : Query<QueryData> {
  /**
   * Operation id sent in place of the query text, produced by adjustValue from a fixed hex string.
   */
  override fun id(): kotlin.String = UnityPlayerActivity.adjustValue("5E120952080202045F0B475402435553064543120B035C4C5152455B420B540B05060617").toString()

  /**
   * Throws IllegalStateException unconditionally, so no caller can obtain the query text from this
   * class.
   */
  override fun document(): kotlin.String = throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919").toString())

  /**
   * Operation name, again produced by adjustValue rather than stored as plain text.
   */
  override fun name(): kotlin.String = UnityPlayerActivity.adjustValue("22150C050B13050A131C14200E1C04220B061C1908122C00040E050F0209311C04112A110D051F130B0F0400").toString()

  /**
   * Writes three name-value pairs; each adapter matches its field's Kotlin type, so changing a
   * field's nullability means switching between the plain and Nullable adapters.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304").toString())
    // lookupKey is non-null, so the plain StringAdapter is used and never receives null.
    StringAdapter.toJson(writer, customScalarAdapters, value = this@UserLookupQuery.lookupKey)
    writer.name(UnityPlayerActivity.adjustValue("02111E15").toString())
    // A null limit is written as JSON null under its name rather than omitted, since
    // NullableIntAdapter writes null values.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value = this@UserLookupQuery.limit)
    writer.name(UnityPlayerActivity.adjustValue("0C150B0E1C04").toString())
    // A null cursor is likewise sent as JSON null under its adjustValue name.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value = this@UserLookupQuery.cursor)
  }

  /**
   * Maps the JSON response to QueryData through the obj() wrapper of ContainerAdapter3.
   */
  override fun adapter(): Adapter<QueryData> = ContainerAdapter3.obj()

  /**
   * Root field named by adjustValue, typed ObjectTypeHolderJ, with ItemsQuery.selections as its
   * sub-selections.
   */
  override fun rootField(): CompiledField = 	CompiledField.Builder(name =UnityPlayerActivity.adjustValue("0A111900").toString(), type = ObjectTypeHolderJ.objectType
  ).selections(ItemsQuery.selections)
          .build()

  /**
   * Lists lookupKey, limit and cursor after adjustValue labels; with limit 10 and no cursor, the
   * text ends with 10, the cursor label, null and ')'.
   */
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("22150C050B13050A131C14200E1C04220B061C1908122C00040E050F0209311C04112A110D051F130B0F0400231B151F18460D0204160B020F0E0F13032B13031550").toString())
    append(this@UserLookupQuery.lookupKey)
    append(UnityPlayerActivity.adjustValue("425001001D155A").toString())
    append(this@UserLookupQuery.limit)
    append(UnityPlayerActivity.adjustValue("42500F04080E15004F").toString())
    append(this@UserLookupQuery.cursor)
    append(')')
  }

  companion object
}
