package app.graphql.adapters

import app.graphql.PreferredLanguageResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/** `ngpPlayer_resetPreferredLanguage`: __typename, then each inline fragment read again from the start. */
object PreferredLanguageResultAdapter : Adapter<PreferredLanguageResult> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredLanguageResult {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) { "__typename was not found" }

    reader.rewind()
    val success = if (possibleTypes("NGPPlayer_ResetPreferredLanguageSuccess").evaluate(customScalarAdapters.variables(), __typename)) {
      PreferredLanguageAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val error = if (possibleTypes("NGPPlayer_ResetPreferredLanguageError").evaluate(customScalarAdapters.variables(), __typename)) {
      OptionalTextAdapter2.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return PreferredLanguageResult(
      __typename = __typename,
      onNGPPlayer_ResetPreferredLanguageSuccess = success,
      onNGPPlayer_ResetPreferredLanguageError = error
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreferredLanguageResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onNGPPlayer_ResetPreferredLanguageSuccess?.let { PreferredLanguageAdapter.toJson(writer, customScalarAdapters, it) }
    value.onNGPPlayer_ResetPreferredLanguageError?.let { OptionalTextAdapter2.toJson(writer, customScalarAdapters, it) }
  }
}
