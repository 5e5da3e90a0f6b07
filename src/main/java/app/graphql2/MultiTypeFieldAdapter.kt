package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/** The AggregatedStatOutcome fragment (NGPStat_StatValueOutcome): the stat's value, or why there is none. */
object MultiTypeFieldAdapter : Adapter<FeaturedFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedFragment {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    check(typename != null) { "__typename was not found" }

    reader.rewind()
    val summary = if (
      possibleTypes("NGPStat_StatValueSuccess").evaluate(customScalarAdapters.variables(), typename)
    ) StringIntAdapter2.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val artwork = if (
      possibleTypes("NGPStat_UnknownStatDefinitionError").evaluate(customScalarAdapters.variables(), typename)
    ) TypenameOnlyAdapter2.fromJson(reader, customScalarAdapters) else null
    reader.rewind()
    val details = if (
      possibleTypes("NGPStat_StatValueNotFoundError").evaluate(customScalarAdapters.variables(), typename)
    ) StringValueAdapter4.fromJson(reader, customScalarAdapters) else null
    return FeaturedFragment(typename, summary, artwork, details)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeaturedFragment) {
    writer.name(RESPONSE_NAMES[0])
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.summary != null) StringIntAdapter2.toJson(writer, customScalarAdapters, value.summary)
    if (value.artwork != null) TypenameOnlyAdapter2.toJson(writer, customScalarAdapters, value.artwork)
    if (value.details != null) StringValueAdapter4.toJson(writer, customScalarAdapters, value.details)
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
