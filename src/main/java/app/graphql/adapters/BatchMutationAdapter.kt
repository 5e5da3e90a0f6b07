package app.graphql.adapters

import app.graphql.StatOutcomeResult
import app.graphql.StatValuesData
import app.graphql2.ComposedNodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/** SubmitStatsBatch's data: one outcome per submitted record, in the records' order. */
object BatchMutationAdapter : Adapter<StatValuesData> {
  private val RESPONSE_NAMES = listOf("ngpStat_submitStatValuesAsInts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatValuesData {
    var outcomes: List<StatOutcomeResult>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> outcomes = OutcomeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StatValuesData(outcomes!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatValuesData) {
    writer.name(RESPONSE_NAMES[0])
    OutcomeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.ngpStat_submitStatValuesAsInts)
  }

  /** One record's outcome: its __typename and the NGPStat_SubmitStatValueAsIntOutcome fragment. */
  private object OutcomeAdapter : Adapter<StatOutcomeResult> {
    private val NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatOutcomeResult {
      var typename: String? = null
      while (reader.selectName(NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      check(typename != null) { "__typename was not found" }
      reader.rewind()
      return StatOutcomeResult(typename, ComposedNodeAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatOutcomeResult) {
      writer.name(NAMES[0])
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ComposedNodeAdapter.toJson(writer, customScalarAdapters, value.statOutcome)
    }
  }
}
