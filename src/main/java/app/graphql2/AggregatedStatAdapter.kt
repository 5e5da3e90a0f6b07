/*
 * Converts a StatValue to and from a GraphQL response's JSON through Apollo's Adapter interface.
 * fromJson reads keys one by one, matches each against FIELD_NAMES by position, and builds the
 * value once the keys run out. toJson writes the three fields back in a fixed order. Neither
 * method opens or closes the JSON object, so the caller, such as an obj() wrapper, must do that.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

public object AggregatedStatAdapter : Adapter<StatValue> {
  /**
   * The order of this list matters: selectName returns an index into it, and indices 0, 1 and 2
   * fill the string, the first int and the second int in fromJson.
   */
  private val FIELD_NAMES = listOf(UnityPlayerActivity.adjustValue("1D040C152A04010C1C0704040E002F060817"), UnityPlayerActivity.adjustValue("1D040C1538000B1017"), "aggregatedStatValue")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatValue {
    var _rootPerspective: String? = null
    var _value: Int? = null
    var _aggregatedValue: Int? = null
    while(true) {
      // Any result other than 0 to 2 leaves the loop, including -1 once no listed key remains. A
      // key seen twice keeps its last value.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> _rootPerspective = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _aggregatedValue = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. If a key never appeared, its variable is still null and !!
    // throws NullPointerException.
    return StatValue(
      statDefinitionName = _rootPerspective!!,
      statValue = _value!!,
      aggregatedStatValue = _aggregatedValue!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StatValue,
  ) {
    writer.name(UnityPlayerActivity.adjustValue("1D040C152A04010C1C0704040E002F060817"))
    StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)

    writer.name(UnityPlayerActivity.adjustValue("1D040C1538000B1017"))
    IntAdapter.toJson(writer, customScalarAdapters, value.statValue)

    writer.name(UnityPlayerActivity.adjustValue("0F170A130B060611170A2319001A370609070B"))
    IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
  }
}
