package app.graphql.adapters

import app.graphql.AggregatedStatValueData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AggregatedStatValueDataAdapter : Adapter<AggregatedStatValueData> {
  private val RESPONSE_NAMES = listOf("ngpStat_aggregatedStatValue")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregatedStatValueData {
    var outcome: app.graphql.AggregatedStatRef? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> outcome = TextWithFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AggregatedStatValueData(outcome!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AggregatedStatValueData) {
    writer.name(RESPONSE_NAMES[0])
    TextWithFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpStat_aggregatedStatValue)
  }
}
