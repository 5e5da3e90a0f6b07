/*
 * Defines a GraphQL query that takes four arguments and decodes its response into
 * PinotGamesSdkMenuPageData. StatsAdapter writes the arguments as variables, and the root field
 * carries UnionFieldSelections.fields. Equality and hashing cover the same four arguments, so
 * equal queries hash alike.
 */
package app.graphql

import app.graphql.adapters.OptionalItemAdapter
import app.graphql.adapters.StatsAdapter
import app.graphql.selections2.UnionFieldSelections
import app.graphql.types.ObjectTypeHolderJ
import app.graphql.types.OptionalArgumentThree
import app.graphql.types.OptionalInputQuintuple
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.unity3d.player.UnityPlayerActivity

class FilteredPageQuery(
  val count: Int?,
  val startTime: OptionalInputQuintuple,
  val endTime: OptionalInputQuintuple,
  val filter: OptionalArgumentThree
) : Query<PinotGamesSdkMenuPageData> {
  override fun id(): String = UnityPlayerActivity.adjustValue("5A490E58575702545F5A415F5143555F5716434854515E4C0655115D165A045602535641")

  /**
   * Throws IllegalStateException on every call, so callers know the operation only by id() and
   * name().
   */
  override fun document(): String = throw IllegalStateException(UnityPlayerActivity.adjustValue("3A1808411F1402170B4E1402021B0C020B064E070C124E1302081D1815094108130808521A1804124E0E1700000F04040E004F4730010B500A0400041504060B2118041C18230A111B1D080F1A4F14000646041F140B48470C144E0902144E0F0200164E1919"))

  override fun name(): String = UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A23040910220F1708")

  override fun adapter(): Adapter<PinotGamesSdkMenuPageData> = OptionalItemAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(UnityPlayerActivity.adjustValue("0A111900"), ObjectTypeHolderJ.objectType)
      .selections(UnionFieldSelections.fields)
      .build()

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    // Delegates to StatsAdapter.writeFields with this query, so that adapter decides which
    // variables are written and in what order.
    StatsAdapter.writeFields(writer, adapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FilteredPageQuery) return false
    // Each argument is compared with !=. count is nullable, and two null counts are equal.
    if (count != other.count) return false
    if (startTime != other.startTime) return false
    if (endTime != other.endTime) return false
    if (filter != other.filter) return false

    return true
  }

  override fun hashCode(): Int {
    // count.hashCode() is 0 when count is null. Unrolled, the result is 923521·count +
    // 961·startTime + 31·endTime + filter hashes, with Int wrap-around. For example, with all four
    // hashing to 1, that is 923521 + 961 + 31 + 1 = 924514.
    var result = count.hashCode()
    // an always-null field follows count and contributes 0
    result = 31 * result
    result = 31 * result + startTime.hashCode()
    result = 31 * result + endTime.hashCode()
    result = 31 * result + filter.hashCode()
    return result
  }

  override fun toString(): String = UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A23040910220F1708301B04151C5A08191F121A3E020B06070404041D5C") + count + UnityPlayerActivity.adjustValue("4250080F1A08131C311B021E0E1C5C09101E025C4D0803000000220F020C0C1D270817350F1D08122702080B4F") + startTime + UnityPlayerActivity.adjustValue("4250040C0F060235131C110012280E152713001E081353") + endTime + UnityPlayerActivity.adjustValue("42501D08000E13221303151E320A0A3500031B151E152111130C1D0003240F1E141358") + filter + ')'

  companion object
}
