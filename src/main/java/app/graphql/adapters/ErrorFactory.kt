package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

// The error that an input type's adapter gives when it is asked to read a response: input types only go out.
// The names are those of the checked parameters (reader, customScalarAdapters).
object ErrorFactory {
  @JvmStatic
  fun create(
    reader: JsonReader,
    readerName: String,
    customScalarAdapters: CustomScalarAdapters,
    adaptersName: String,
    message: String
  ): IllegalStateException = IllegalStateException(message)
}
