package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

// Reads the raw string of a scalar or enum value (the adapters turn it into their type).
// The names are those of the checked parameters (reader, customScalarAdapters).
object ScalarReader {
  @JvmStatic
  fun read(
    reader: JsonReader,
    readerName: String,
    customScalarAdapters: CustomScalarAdapters,
    adaptersName: String
  ): String = reader.nextString()!!
}
