/*
 * Apollo adapter for AggregatedStat2, a pair of a required string and a required integer. fromJson
 * collects both keys from the current object in any order. toJson writes name first and value
 * second.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.unity3d.player.UnityPlayerActivity

public object StringIntAdapter2 : Adapter<AggregatedStat2> {
  private val RESPONSE_NAMES: List<String> = listOf(UnityPlayerActivity.adjustValue("1D040C152A04010C1C0704040E002F060817"), "aggregatedStatValueAsInt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStat2 {
    var _text:  String? = null
    var _aggregatedStatValueAsInt:  Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter and IntAdapter expect non-null JSON values, unlike the nullable adapters
        // used in the neighbouring adapters.
        0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _aggregatedStatValueAsInt = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both values are required. For example, an object holding only aggregatedStatValueAsInt with
    // 3 leaves _text null, so _text!! throws NullPointerException before anything is built.
    return AggregatedStat2(_text!!, _aggregatedStatValueAsInt!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AggregatedStat2) {
    writer.name(UnityPlayerActivity.adjustValue("1D040C152A04010C1C0704040E002F060817"))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name(UnityPlayerActivity.adjustValue("0F170A130B060611170A2319001A370609070B311E280015"))
    // value.value goes out through IntAdapter, so it is written as a JSON number.
    IntAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
