package app.graphql.adapters

import app.graphql.PreferredLanguageResult
import app.graphql.ResetPreferredLanguageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** NgpResetPreferredLanguage's data: `ngpPlayer_resetPreferredLanguage`. */
object ResetPreferredLanguageDataAdapter : Adapter<ResetPreferredLanguageData> {
  private val RESPONSE_NAMES: List<String> = listOf("ngpPlayer_resetPreferredLanguage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPreferredLanguageData {
    var result: PreferredLanguageResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> result = PreferredLanguageResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ResetPreferredLanguageData(resetPreferredLanguage = result)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPreferredLanguageData) {
    writer.name("ngpPlayer_resetPreferredLanguage")
    PreferredLanguageResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.resetPreferredLanguage)
  }
}
