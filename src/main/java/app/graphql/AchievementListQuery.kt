/*
 * Describes one Apollo GraphQL query that takes a string key and an int version, and whose
 * response is read into SectionHolder through SectionHolderAdapter. The runtime reads name and id,
 * writes the variables with serializeVariables, and parses the result using adapter and the
 * selections attached by rootField. document() always throws, so only the id can identify the
 * operation, not the query text. Two instances are equal exactly when both key and version match.
 */
package app.graphql

import app.graphql.adapters.SectionHolderAdapter
import app.graphql.selections2.UnionArgumentSelections
import app.graphql.types.ObjectTypeHolderJ
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class AchievementListQuery(
  val key: String,
  val version: Int
) : Query<SectionHolder> {

  /**
   * Throws IllegalStateException on every call, so any code that needs the full query text instead
   * of the id stops here.
   */
  override fun document(): String = throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  override fun name(): String = UnityPlayerActivity.adjustValue("22150C050B13050A131C14390E1E2409110007151E311C04112A110D051F130B0F0400")

  override fun id(): String = UnityPlayerActivity.adjustValue("0C4258020B055F075F0D42585343555E5C1043485D055F4C5355175C440E040B07500640")

  override fun adapter(): Adapter<SectionHolder> = SectionHolderAdapter.obj()

  /**
   * Builds a new CompiledField on each call. The root is named by an adjustValue string, typed as
   * ObjectTypeHolderJ.objectType and given UnionArgumentSelections.selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = UnityPlayerActivity.adjustValue("0A111900"),
    type = ObjectTypeHolderJ.objectType
  )
    .selections(UnionArgumentSelections.selections)
    .build()

  /**
   * Writes key as a string and then version as an int, each after its name. It neither opens nor
   * closes the surrounding JSON object, so the caller must do that.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"))
    StringAdapter.toJson(writer, adapters, key)
    writer.name(UnityPlayerActivity.adjustValue("031115240015150C171D"))
    IntAdapter.toJson(writer, adapters, version)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementListQuery) return false
    if (key != other.key) return false
    if (version != other.version) return false
    return true
  }

  /**
   * Combines both fields with the 31 multiplier: a key hash of 10 and a version of 2 give 31*10+2
   * = 312.
   */
  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + version.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("22150C050B13050A131C14390E1E2409110007151E311C04112A110D051F130B0F0400231B151F18460D0204160B020F0E0F13032B13031550"))
    append(key)
    append(UnityPlayerActivity.adjustValue("42500000162409110007151E5C"))
    append(version)
    append(')')
  }

  companion object
}
